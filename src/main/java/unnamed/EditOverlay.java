package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.text.BadLocationException;
import javax.swing.text.Position;
import javax.swing.text.View;
import javax.vecmath.Point2f;

import gui.twod.PagePanel;

public final class EditOverlay extends JPanel {
    final AppContext context;
    private float originX;
    private float originY;
    private final boolean flagged;
    private int mode = 0;
    private ArrayList items;
    private TextStyleController styleController;
    private final EditorTextPane textPane = new EditorTextPane(this);
    private SmallScrollPane scrollPane;
    private UndoRedoListener undoRedo;
    private boolean needsPlacement = true;

    public EditOverlay(ArrayList items, AppContext context, boolean flagged) {
        this.setLayout(new BorderLayout());
        this.flagged = flagged;
        this.mode = 1;
        this.context = context;
        this.items = items;
        AppSettings.displayFont.value = ((BracketDrawable)items.get(0)).getFont();
        BracketDrawable bracket;
        if (!(bracket = (BracketDrawable)items.get(0)).isReversed()) {
            bracket = (BracketDrawable)items.get(items.size() - 1);
        }

        this.needsPlacement = false;
        this.setup(bracket.getLabelPosition(), ((BracketDrawable)items.get(0)).getLabel(), null);
    }

    public EditOverlay(DrawableAtom atomDrawable, AppContext context, boolean flagged) {
        this.flagged = flagged;
        this.context = context;
        AppSettings.displayFont.value = atomDrawable.getFont();
        atomDrawable.setInvisible(true);
        this.setup(atomDrawable.getLabelPosition(), atomDrawable.getSymbol().equals(Element2.CARBON.getSymbol()) && atomDrawable.getTextBox().getStyle() == null? "" : atomDrawable.getSymbol(), atomDrawable.getTextBox().getStyle());
        // an atom's label is one line: Enter applies it, as a press beside the editor does
        this.textPane.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "apply-label");
        this.textPane.getActionMap().put("apply-label", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                context.getEditController().finishEdit();
            }
        });
    }

    public EditOverlay(LabelShape label, AppContext context, boolean flagged) {
        this.flagged = flagged;
        this.mode = 2;
        this.context = context;
        AppSettings.displayFont.value = label.getFont();
        label.setEditing(true);
        this.setup(label.getStart(), label.getCurrentState() == null? "" : label.getCurrentState().getPlainText(), label.getCurrentState() == null? null : label.getCurrentState().getStyle());
    }

    public final ArrayList getBrackets() {
        return this.items;
    }

    public final int getMode() {
        return this.mode;
    }

    public final boolean isNewObject() {
        return this.flagged;
    }

    public final void refresh() {
        try {
            this.setBounds(this.getX(), this.getY(), AppSettings.pageWidth.value, 1000);
            this.scrollPane.setLocation(0, 5);
            this.scrollPane.setPreferredSize(new Dimension(AppSettings.pageWidth.value, 1000));
            int centerX = (int)Math.round(this.originX * AppSettings.scale.value);
            int centerY = (int)Math.round(this.originY * AppSettings.scale.value);
            // an empty pane gets a placeholder character so that its line can be measured
            boolean empty = this.textPane.getStyledDocument().getLength() == 0;
            if (empty) {
                this.undoRedo.setSuppressed(true);
                this.textPane.setText("C");
                this.undoRedo.setSuppressed(false);
            }

            View rootView = this.textPane.getUI().getRootView(this.textPane);
            Rectangle viewBounds = this.getBounds();
            Rectangle firstChar = null;
            Rectangle lastCharOfFirstLine = null;
            int minY = Integer.MAX_VALUE;
            Rectangle textBounds = null;
            int firstLineBreak = this.textPane.getText().replaceAll("\n|\r\n?", String.valueOf('\u0002')).indexOf(2);

            for(int i = rootView.getStartOffset(); i < rootView.getEndOffset() - 1; ++i) {
                Rectangle charBounds = (Rectangle)rootView.modelToView(i, Position.Bias.Forward, i + 1, Position.Bias.Backward, viewBounds);
                if (charBounds.width > 100) {
                    charBounds.width = 5;
                }

                if (textBounds == null) {
                    textBounds = new Rectangle(charBounds);
                    firstChar = charBounds;
                } else {
                    textBounds.add(charBounds);
                }

                minY = Math.min(minY, charBounds.y);
                int offset = i - rootView.getStartOffset();
                String fontName = this.styleController.getFontSizeHandler().getValueAt(offset);
                Integer fontSize = this.styleController.getUnderlineHandler().getValueAt(offset);
                Integer fontStyle = Integer.valueOf(0);
                if (this.styleController.getBoldHandler().getValueAt(offset)) {
                    fontStyle = Integer.valueOf(fontStyle.intValue() + 1);
                }

                if (this.styleController.getItalicHandler().getValueAt(offset)) {
                    fontStyle = Integer.valueOf(fontStyle.intValue() + 2);
                }

                Font font = new Font(fontName, fontStyle.intValue(), fontSize.intValue());
                FontMetrics metrics = Toolkit.getDefaultToolkit().getFontMetrics(font);
                textBounds.add(new Point((int)Math.floor(charBounds.getMaxX()), (int)Math.ceil(charBounds.getMinY() + (double)metrics.getHeight() + (double)metrics.getDescent())));
                if (firstLineBreak == -1 || i < firstLineBreak) {
                    lastCharOfFirstLine = charBounds;
                }
            }

            String text = this.textPane.getText();
            char lastChar = text.charAt(text.length() - 1);
            if (lastChar == '\n' || lastChar == '\r') {
                textBounds.add(new Point((int)Math.floor(firstChar.getMaxX()), (int)Math.ceil(textBounds.getMaxY() + firstChar.getHeight())));
            }

            if (empty) {
                this.undoRedo.setSuppressed(true);
                this.textPane.setText("");
                this.undoRedo.setSuppressed(false);
            }

            if (this.mode != 0 && this.mode != 2) {
                this.setBounds(centerX - firstChar.width / 2 - 5, centerY - firstChar.height / 2 - 10 - (firstChar.y - minY), textBounds.width + 20, textBounds.height + 10);
                this.scrollPane.setPreferredSize(new Dimension(textBounds.width + 20, textBounds.height + 5));
                this.validate();
            } else {
                if (!this.context.getViewerFrame().getFormatToolBar().getWrapToggle().isSelected() && !this.context.getViewerFrame().getFormatToolBar().getSecondary().isSelected()) {
                    if (this.context.getViewerFrame().getFormatToolBar().getPrimary().isSelected()) {
                        this.setBounds(centerX - textBounds.width / 2 - 7, centerY - firstChar.height / 2 - 10 - (firstChar.y - minY), textBounds.width + 20, textBounds.height + 10);
                    } else {
                        this.setBounds(centerX - textBounds.width + lastCharOfFirstLine.width / 2 - 7, centerY - lastCharOfFirstLine.height / 2 - 10 - (lastCharOfFirstLine.y - minY), textBounds.width + 20, textBounds.height + 10);
                    }
                } else {
                    this.setBounds(centerX - firstChar.width / 2 - 7, centerY - firstChar.height / 2 - 10 - (firstChar.y - minY), textBounds.width + 20, textBounds.height + 10);
                }

                this.scrollPane.setPreferredSize(new Dimension(textBounds.width + 20, textBounds.height + 5));
                this.validate();
                this.scrollPane.setLocation(0, 5);
            }

            // the format toolbar floats centered just above the overlay
            if (this.needsPlacement && this.isShowing()) {
                Point toolbarLocation;
                (toolbarLocation = this.getLocationOnScreen()).x = toolbarLocation.x + this.getWidth() / 2 - this.context.getViewerFrame().getFormatToolBar().getWidth() / 2;
                toolbarLocation.y -= this.context.getViewerFrame().getFormatToolBar().getHeight();
                toolbarLocation.y = Math.max(toolbarLocation.y, this.context.getDocumentHolder().getScrollPane().getLocation().y) + 5;
                this.context.getViewerFrame().getFloatingPanel().setLocation(toolbarLocation);
                if (!this.context.getViewerFrame().getFloatingPanel().isVisible()) {
                    this.context.getViewerFrame().getFloatingPanel().setVisible(true);
                }
            }
        } catch (BadLocationException e) {
            e.printStackTrace();
        }

    }

    private void setup(Point2f position, String text, FormattedText style) {
        this.setBackground(null);
        this.originX = position.x;
        this.originY = position.y;
        this.context.getTools().getShapeOptions().reset();
        this.context.getDocumentPanel().getSelectionHolder().clearSelection();
        this.context.getDocumentHolder().getDocumentPane().getOverlays().add(this);
        Point origin;
        if (this.getParent() instanceof PagePanel) {
            origin = ((PagePanel)this.getParent()).getOrigin();
            this.originX -= (float)origin.x;
            this.originY -= (float)origin.y;
        }

        this.context.getUndoManager().setUndoEnabled(false);
        this.context.getUndoManager().setRedoEnabled(false);
        this.textPane.setFont(AppSettings.displayFont.value.deriveFont((float)AppSettings.displayFont.value.getSize() * (float)AppSettings.scale.value));
        this.textPane.setText(text);
        this.styleController = new TextStyleController(this.textPane, this.context);
        this.styleController.bindToolbar(this.context.getViewerFrame().getFormatToolBar());
        this.context.getViewerFrame().getFormatToolBar().getWrapToggle().setEnabled(this.mode != 2);
        if (style == null) {
            this.context.getViewerFrame().getFormatToolBar().getWrapToggle().setSelected(true);
            this.context.getViewerFrame().getFormatToolBar().getSecondary().setSelected(true);
            if (AppSettings.displayFont.value.isBold()) {
                this.styleController.getBoldHandler().applyRange(Boolean.valueOf(true), 0, this.textPane.getText().length());
            }

            if (AppSettings.displayFont.value.isItalic()) {
                this.styleController.getItalicHandler().applyRange(Boolean.valueOf(true), 0, this.textPane.getText().length());
            }
        } else {
            this.context.getViewerFrame().getFormatToolBar().getWrapToggle().setSelected(false);
            this.styleController.fromModel(style);
            switch(style.getLevel()) {
                case 0:
                    this.context.getViewerFrame().getFormatToolBar().getSecondary().setSelected(true);
                    break;
                case 1:
                    this.context.getViewerFrame().getFormatToolBar().getPrimary().setSelected(true);
                    break;
                case 2:
                    this.context.getViewerFrame().getFormatToolBar().getTertiary().setSelected(true);
            }
        }

        this.scrollPane = new SmallScrollPane(this.textPane);
        this.scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        this.scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        this.add(this.scrollPane, "North");
        this.undoRedo = new UndoRedoListener(this.context, this.textPane);
        this.context.getViewerFrame().getFormatToolBar().updateEnabledState();
        this.textPane.requestFocusInWindow();
        this.textPane.setEnabled(true);
        this.textPane.setAutoscrolls(true);
        this.textPane.selectAll();
        EventQueue.invokeLater(new DeferredRefreshTask2(this));
    }

    public final TextStyleController getStylePanel() {
        return this.styleController;
    }

    public final JTextPane getTextField() {
        return this.textPane;
    }

    public final UndoRedoListener getEditSupport() {
        return this.undoRedo;
    }
}
