/*
 * Walks the launch arguments in order, opening each path that exists as a file and giving the
 * current document an integer handle taken from the argument after -ole.
 */
package gui.twod;

import java.io.File;

import unnamed.AppContext;

final class CommandLineTask implements Runnable {

    private final String[] args;

    CommandLineTask(String[] args) {
        this.args = args;
    }

    @Override
    public void run() {
        for (int i = 0; i < this.args.length; i++) {
            String s = this.args[i];
            // -ole takes the next argument as the handle and skips it. A trailing -ole has no
            // value, so it falls through and is reported as not a file.
            if (s.equals("-ole") && this.args.length > i + 1) {
                ((ChemDocument) AppContext.getInstance().getWorkspace().getDocumentPane().getCurrent()).setOleHandle(Integer.parseInt(this.args[++i]));
            } else {
                File f = new File(s);
                if (f.exists()) {
                    // The started flag is raised only when -ole and a value follow this path. For
                    // example, with {a.icl, -ole, 7} at i=0, 2<3 holds. The flag is cleared after
                    // every open.
                    if (i + 2 < this.args.length && this.args[i + 1].equals("-ole")) {
                        ChemDoodle.started = true;
                    }
                    AppContext.getInstance().getWorkspace().getMenuBar().getFileActions().getOpenAction().open(s, f, false, true);
                    ChemDoodle.started = false;
                } else {
                    System.out.println("'" + s + "' is not a file.");
                }
            }
        }
    }
}
