/*
 * Holds one row of a mass listing: a fixed index plus name, formula and mass strings that can be
 * changed. toString renders the row as a small HTML label.
 */
package unnamed;

public final class MassEntry {

    private final int index;

    private String name;
    private String formula;
    private String mass;

    public MassEntry(int mainindex) {
        index = mainindex;
    }

    public MassEntry(int mainindex, String s, String s2, String s3) {
        this(mainindex);

        name = s;
        formula = s2;
        mass = s3;

    }

    public final int getIndex(){
        return index;
    }

    public final void setName(String s)
    {
        name = s;
    }

    public final void setFormula(String s)
    {
        formula = s;
    }

    public final void setMass(String s)
    {
        mass = s;
    }

    @Override
    public final String toString()
    {
        // Unset fields print as null. The formula passes through FormulaCitation.toHtmlFormula and
        // is shown bold, and the mass is shown in italics followed by amu.
        return "<html><font size = 2 face=\"" + AppSettings.systemFont + "\">" + name + " (<b>" + FormulaCitation.toHtmlFormula(formula) + "</b>) [<i>" + mass + "</i> amu]</html>";
    }
}
