/*
 * Collects static Swing helpers for the app's windows: centring, icon buttons from bundled images,
 * transparent button bars, close and preferences buttons, recursive enabling and transparency,
 * off-screen sizing and a read-only text dialog. The helpers build on each other; for example,
 * showTextDialog uses createCloseButton, createButtonBar (which calls makeTransparent) and
 * centerOnScreen. A hidden dialog and panel, joined in the static initializer, serve
 * measureComponentSize. The private constructor keeps the class from being instantiated.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.JTree;
import javax.swing.WindowConstants;

import org.jdesktop.swingx.border.DropShadowBorder;

public final class ComponentUtil {
    /**
     * Private, and used only by measureComponentSize.
     */
    private static final JDialog sharedDialog = new JDialog();
    private static final JPanel sharedPanel = new JPanel(new FlowLayout());
    /**
     * A black shadow of size 8, opacity 0.5 and corner size 12, drawn on the bottom and right
     * edges only.
     */
    public static final DropShadowBorder shadowBorder =
        new DropShadowBorder(Color.BLACK, 8, 0.5F, 12, false, false, true, true);
    /**
     * Default button bar colour: light grey with zero alpha, so it is fully transparent.
     */
    private static final Color panelColor = new Color(210, 210, 210, 0);

    static {
        new DropShadowBorder(Color.BLACK, 8, 0.5F, 12, false, true, true, true);
        // Joins the shared panel to the shared dialog before any measuring.
        sharedDialog.setContentPane(sharedPanel);
    }

    public static void centerOnScreen(Component component) {
        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        // Integer-divided centre: on a 1920x1080 screen a 400x300 component lands at (760, 390).
        component.setLocation(dimension.width / 2 - component.getWidth() / 2, dimension.height / 2 -
            component.getHeight() / 2);
    }

    public static void centerWithOffset(Component component, int n, int n2) {
        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        // Same centring, shifted 100 pixels left of the screen centre.
        component.setLocation(dimension.width / 2 - component.getWidth() / 2 - 100, dimension.height / 2 -
            component.getHeight() / 2);
    }

    public static IconComponent createToolButton(AppContext app, String toolTip, String iconName,
                                                    ActionListener actionListener, boolean disabled, boolean disableOnMac) {
        // Loads the icon from the classpath at /materials/images/<iconName>.png; for example,
        // "zoom" becomes /materials/images/zoom.png.
        IconComponent button =
            new IconComponent(
                app,
                new ImageIcon(ComponentUtil.class.getResource(
                    new StringBuilder("/materials/images/").append(iconName).append(".png").toString())));
        button.setToolTipText(toolTip);
        button.addActionListener(actionListener);
        // A true flag starts the button disabled; otherwise its enabled state is left at the
        // default.
        if (disabled) {
            button.setEnabled(false);
        }
        return button;
    }

    public static IconToolAction createToggleButton(AppContext app, String toolTip, String iconName,
                                                        ActionListener actionListener, boolean enabled,
                                                        boolean disableOnMac, ButtonGroup buttonGroup) {
        // Same image lookup as createToolButton; the ButtonGroup is handed to IconToolAction along
        // with the icon.
        IconToolAction toolAction =
            new IconToolAction(
                app,
                new ImageIcon(ComponentUtil.class.getResource(
                    new StringBuilder("/materials/images/").append(iconName).append(".png").toString())),
                buttonGroup);
        toolAction.setToolTipText(toolTip);
        toolAction.addActionListener(actionListener);
        return toolAction;
    }

    public static Graphics2D getSharedGraphics() {
        // Each call makes a fresh 2x2 premultiplied ABGR image and returns a graphics context
        // drawing into it.
        BufferedImage image = new BufferedImage(2, 2, BufferedImage.TYPE_4BYTE_ABGR_PRE);
        return image.createGraphics();
    }

    public static JPanel createButtonBar(Component[] focusables, Component[] leftComponents) {
        // Passing a null colour selects the transparent panelColor.
        return createButtonBar(focusables, leftComponents, null);
    }

    /**
     * With midComponents null, every leftComponents entry goes straight into the gradient panel
     * under a right-aligned flow. Otherwise midComponents sit in a left-aligned flow on the West
     * side and leftComponents in a right-aligned flow on the East side.
     */
    public static JPanel createButtonBar(Component[] leftComponents, Component[] midComponents, Color color) {
        JPanel panel;
        Color color2 = color == null ? panelColor : color;
        GradientPanel3 gradientPanel3 = new GradientPanel3(midComponents == null ? new FlowLayout(2) : new BorderLayout(), color2);
        if (midComponents == null) {
            for (Component component : leftComponents) {
                gradientPanel3.add(component);
            }
            panel = gradientPanel3;
        } else {
            JPanel panel2 = new JPanel(new FlowLayout(0));
            JPanel panel3 = new JPanel(new FlowLayout(2));
            for (Component component : leftComponents) {
                panel3.add(component);
            }
            for (Component component : midComponents) {
                panel2.add(component);
            }
            gradientPanel3.add(panel2, "West");
            gradientPanel3.add(panel3, "East");
            panel = gradientPanel3;
        }

        // Clears opacity on the bar and everything nested in it, except text components and
        // StyledTree.
        makeTransparent(gradientPanel3);
        return panel;
    }

    public static JButton createCloseButton(JDialog dialog, String actionCommand) {
        // A null label gives "Cancel".
        JButton button = new JButton(actionCommand == null ? "Cancel" : actionCommand);
        button.addActionListener(new DialogCloseListener5(dialog));
        return button;
    }

    /**
     * Recurses depth first through JComponent children only; a component that is not a JComponent
     * is skipped along with everything beneath it.
     */
    public static void setEnabledRecursive(Component component, boolean bl) {
        if (component instanceof JComponent) {
            Component[] componentArray;
            JComponent jComponent = (JComponent) component;
            jComponent.setEnabled(bl);
            for (Component component2 : componentArray = jComponent.getComponents()) {
                setEnabledRecursive(component2, bl);
            }
        }
    }

    public static void makeTransparent(Component component) {
        Component[] componentArray;
        // Text panes, text areas, editor panes and StyledTree stop the recursion, so they and
        // their children keep their own opacity.
        if (component instanceof JComponent && !(component instanceof JTextPane) && !(component instanceof JTextArea) && !(component instanceof JEditorPane) && !(component instanceof StyledTree)) {
            JComponent jComponent = (JComponent) component;
            jComponent.setOpaque(false);
            componentArray = jComponent.getComponents();

            Component[] componentArray2 = componentArray;
            for (Component component2 : componentArray2) {
                makeTransparent(component2);
            }
        }
    }

    /**
     * Trees keep an opaque white background, which makeTransparent leaves alone.
     */
    public static void prepareTree(JTree tree) {
        tree.setOpaque(true);
        tree.setBackground(Color.WHITE);
    }

    /**
     * Lists are opaque and white, with the highlight colour marking the selected rows.
     */
    public static void applyListStyle(JList list) {
        list.setOpaque(true);
        list.setBackground(Color.WHITE);
        list.setSelectionBackground(AppSettings.colorHighlight.color);
    }

    /**
     * Resizes the dialog to its content after components were added or removed.
     */
    public static void repackDialog(JDialog dialog) {
        dialog.pack();
    }

    public static JButton createPreferencesButton(AppContext app, String actionCommand, PreferencesPage preferencesPage) {
        // A null label gives "Preferences"; the listener is given the app and the page to open.
        JButton button = new JButton(actionCommand == null ? "Preferences" : actionCommand);
        button.addActionListener(new ProcessActionListener(app, preferencesPage));
        return button;
    }

    public static JPanel createRadioPanel(JRadioButton[] radioButtons) {
        // FlowLayout(1) centres the buttons, and the shared group makes them mutually exclusive.
        JPanel panel = new JPanel(new FlowLayout(1));
        ButtonGroup buttonGroup = new ButtonGroup();
        for (JRadioButton radioButton : radioButtons) {
            buttonGroup.add(radioButton);
            panel.add(radioButton);
        }
        return panel;
    }

    // Lays the component out inside a hidden dialog so that it receives its packed size.
    public static void measureComponentSize(Component component) {
        // A null component is ignored. Adding moves the component out of any container it was in,
        // and removing it after pack leaves it with no parent.
        if (component == null) return;
        sharedPanel.add(component);
        sharedDialog.pack();
        sharedPanel.remove(component);
    }

    public static void showTextDialog(String windowName, String text, Window window, boolean html) {
        // Default content size 600x400.
        showTextDialog(windowName, text, window, html, new Dimension(600, 400));
    }

    public static void showTextDialog(String windowName, String text, Window window, boolean html, Dimension dimension) {
        JDialog dialog = null;
        // The parent must be a JDialog or a JFrame; any other Window fails the cast, while null
        // falls through to an ownerless dialog.
        if (window instanceof JDialog) {
            dialog = new JDialog((JDialog) window, windowName);
        } else {
            dialog = new JDialog((JFrame) window, windowName);
        }
        dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        JPanel panel = new JPanel(new BorderLayout());
        dialog.setContentPane(panel);
        if (html) {
            JEditorPane editorPane = new JEditorPane();
            editorPane.setPreferredSize(dimension);
            editorPane.setEditorKit(new CustomHtmlEditorKit());
            editorPane.addHyperlinkListener(new HyperlinkHandler());
            editorPane.setEditable(false);
            panel.add(new SmallScrollPane(editorPane), "Center");
            String string = text;
            // Newlines become <br> only when the text has none yet, so text already using <br> is
            // left as it is.
            if (text.indexOf("<br>") == -1) {
                string = TextUtils.replaceNewlines(text, "<br>");
            }

            // The text is wrapped into an HTML page with the stylesheet read from
            // materials/html/css.txt.
            editorPane.setText(ShapeRenderState.buildHtml(string, CanvasRenderer.getResourceStream("materials/html/css.txt")));
            RepaintThread thread = new RepaintThread(editorPane);
            thread.start();
        } else {
            JTextArea textArea = new JTextArea();
            // Plain monospaced font at size 12.
            textArea.setFont(new Font("Monospaced", 0, 12));
            textArea.setEditable(false);

            SmallScrollPane smallScrollPane = new SmallScrollPane(textArea);
            // In this branch the preferred size goes on the scroll pane; in the HTML branch it
            // goes on the editor pane.
            smallScrollPane.setPreferredSize(dimension);
            panel.add(smallScrollPane, "Center");
            textArea.setText(text);
            RepaintThread thread = new RepaintThread(textArea);
            thread.start();
        }
        JButton button = createCloseButton(dialog, "Close");
        // As the root pane's default button, Close is triggered by Enter.
        dialog.getRootPane().setDefaultButton(button);
        // JDialog.add forwards to the content pane, whose BorderLayout puts the bar at South.
        dialog.add(createButtonBar(new Component[]{button}, null), "South");
        // Packing before centring makes centerOnScreen use the packed width and height.
        dialog.pack();
        centerOnScreen(dialog);
        dialog.setVisible(true);
    }

    public static void addEditListeners(Component component) {
        // The edit listeners are attached only when AppSettings.osMac is set.
        if (AppSettings.osMac.value) {
            component.addMouseListener(new ComponentMouseListener(component));
            component.addKeyListener(new ComponentKeyListener(component));
        }
    }

    private ComponentUtil() {
    }
}
