/*
 * Shows a non-modal window with a 16 by 16 grid of character buttons for the symbols panel. The
 * grid sits in an 18 by 18 layout: row 0 and column 0 hold hex-digit toggles, row 1 and column 1
 * are blank spacers, and the rest are cells. Header toggles report their position to
 * SetIndexListener and SetDepthListener. refreshButtons relabels every cell from highNibble and
 * lowNibble, which together give the high byte of the character codes.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.io.UnsupportedEncodingException;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

final class UnicodeDialog extends BaseDialog {

    private static final String[] HEX_DIGITS = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f" };
    public int columnSelection;
    /**
     * Starts at 0; refreshButtons combines it as (highNibble << 4) + lowNibble, so 3 and 0 give
     * the high byte 0x30.
     */
    public int highNibble;
    public int lowNibble;
    public int rowSelection;
    final SymbolsPanel owner;
    /**
     * The array is static, so every dialog writes into the same array, and refreshButtons relabels
     * the buttons of the dialog built last.
     */
    static final JButton cellButtons[][] = new JButton[16][16];

    public UnicodeDialog(AppContext app, SymbolsPanel parent, JFrame frame) {
        super(frame, "Unicode Character Selection");
        owner = parent;
        setModal(false);
        JPanel panel = new UnicodeLabelPanel(this, new GridLayout(18, 18));
        panel.setBackground(Color.WHITE);
        panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        ButtonGroup group = new ButtonGroup();
        ButtonGroup group1 = new ButtonGroup();
        for (int y = 0; y < 18; y++) {
            for (int x = 0; x < 18; x++) {
                if (y == 0 || x == 0) {
                    if (y == 0 && x == 0) {
                        panel.add(new JLabel());
                        // filler
                    } else if (y == 0 && x > 1) {
                        // Header x shows digit x - 2, so columns 2 to 17 show 0 to f. The first
                        // one starts selected, and group1 keeps one column toggle on at a time.
                        JToggleButton toggle = new JToggleButton(HEX_DIGITS[x - 2]);
                        toggle.putClientProperty("Quaqua.Button.style", "bevel");
                        group1.add(toggle);
                        toggle.addActionListener(new SetIndexListener(this, x));
                        panel.add(toggle);
                        if (x == 2)
                            toggle.setSelected(true);
                    } else if (x == 0 && y > 1) {
                        JToggleButton toggle = new JToggleButton(HEX_DIGITS[y - 2]);
                        toggle.putClientProperty("Quaqua.Button.style", "bevel");
                        group.add(toggle);
                        toggle.addActionListener(new SetDepthListener(this, y));
                        panel.add(toggle);
                        if (y == 2) {
                            toggle.setSelected(true);
                        }
                    } else
                        panel.add(new JLabel());
                } else if (y == 1 || x == 1)
                    panel.add(new JLabel());
                else {
                    // Cell k, l starts with code k * 16 + l, so the first grid shows codes 0 to
                    // 255; for example, k = 4 and l = 1 give 65.
                    int k = y - 2;
                    int l = x - 2;
                    cellButtons[k][l] = new SymbolButton(parent, app, Character.toString((char) (l + (k << 4))), null, 12, this);
                    cellButtons[k][l].putClientProperty("Quaqua.Button.style", "placard");
                    panel.add(cellButtons[y - 2][x - 2]);
                    cellButtons[k][l].addMouseListener(new HoverListener2(this, k, l));
                }
            }

        }

        JComponent pane = getContentPanel();
        pane.add(panel, BorderLayout.CENTER);
        pane.add(ComponentUtil.createButtonBar(new JButton[] { ComponentUtil.createCloseButton(this, "Close") }, null), BorderLayout.SOUTH);
    }

    // relabels the grid with the characters of the selected high byte
    static void refreshButtons(UnicodeDialog dialog) {
        try {
            for (int i = 0; i < 16; i++) {
                for (int j = 0; j < 16; j++) {
                    // The two bytes are decoded as UTF-16 with no byte-order mark, which Java
                    // reads big-endian. Cell (i, j) therefore shows code high * 256 + i * 16 + j:
                    // high byte 0x30 and cell (4, 1) give 0x3041.
                    String s = new String(new byte[] { (byte) ((dialog.highNibble << 4) + dialog.lowNibble), (byte) ((i << 4) + j) }, "UTF-16");
                    ((SymbolButton) cellButtons[i][j]).setSymbol(s);
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
