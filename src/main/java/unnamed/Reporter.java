/*
 * Named base for reporters: subclasses implement process over an inputs map and print to output,
 * which is System.out unless setOutput replaces it.
 */
package unnamed;

import java.io.PrintStream;
import java.util.HashMap;

public abstract class Reporter {
    private final String name;
    protected PrintStream output = System.out;
    
    public Reporter(String name) {
        this.name = name;
    }
    
    
    public abstract void process(HashMap inputs);
    
    public final String getName() {
        return name;
    }

    public final void setOutput(PrintStream stream) {
        output = stream;
    }
}
