package unnamed;

import java.awt.Toolkit;
import java.io.File;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * 通过Help菜单进入用户指导的实现
 */
public final class UserGuideAction extends MenuAction {

    /**
     * 构造动作
     *
     * @param owner 应用上下文
     */
    public UserGuideAction(Owner owner) {
        // The menu label is built from the owner's application name.
        super(owner, owner.getApplicationName() + " User Guide");
    }

    /**
     * 无操作
     *
     * @param item JMenuItem
     */
    @Override
    public final void configureMenuItem(JMenuItem item) {
        //do nothing
    }

    /**
     * 无操作
     *
     * @param item JMenuItem
     * @param i    要建立关联的索引
     */
    @Override
    public final void configureMenuItemAt(JMenuItem item, int i) {
        //do Nothing
    }

    /**
     * 没有提示文本,所以返回null
     *
     * @return null
     */
    @Override
    public final String getDescription() {
        return null;
    }

    /**
     * 返回动作的快捷键关联信息,此处为菜单快捷键加T的组合键
     *
     * @return KeyStroke
     */
    @Override
    public final KeyStroke getAccelerator() {
        //noinspection MagicCharacter
        return KeyStroke.getKeyStroke('T', Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
    }

    /**
     * 动作触发后打开用户指导
     */
    @Override
    public final void perform() {
        // A MainContext owner gets the 3D guide and every other owner the plain one. Both paths
        // are resolved relative to the jar path setting.
        if (getOwner() instanceof MainContext) {
            BrowserLauncher.open(new File(AppSettings.jarPath.value + "docs/UserGuide3D.pdf"));
        } else {
            BrowserLauncher.open(new File(AppSettings.jarPath.value + "docs/UserGuide.pdf"));
        }
    }

}
