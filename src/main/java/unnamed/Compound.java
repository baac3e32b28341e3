/*
 * Builds a static registry of named compounds: at class load it creates one Compound per name of
 * every CompoundGroup, copying that group's name, SMILES text and kind, and keeps a second map for
 * custom entries. Lookups check the custom map first. Instances are immutable and sort by group,
 * then name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class Compound implements Comparable {
    private final String group;
    private final String name;
    private final String smiles;
    private final int kind;

    public static final HashMap nameIndex = new HashMap<String, Compound>(CompoundGroup.getAll().length);
    public static final HashMap customIndex = new HashMap<String, Compound>();

    // Index every name of every group under its own entry
    static {
        CompoundGroup[] groups = CompoundGroup.getAll();
        int iLen1 = groups.length;

        for (int i1 = 0; i1 < iLen1; i1++) {
            CompoundGroup group = groups[i1];
            String[] names = group.getNames();
            int iLen2 = names.length;

            for (int i2 = 0; i2 < iLen2; i2++) {
                String name = names[i2];
                // If a name appears in more than one group, put replaces the earlier entry, so
                // only the last group's Compound is kept.
                nameIndex.put(name, (new Compound(group.getName(), name, group.getSmiles(), group.getKind())));
            }
        }
    }

    public Compound(String group, String name, String smiles, int kind) {
        this.group = group;
        this.name = name;
        this.smiles = smiles;
        this.kind = kind;
    }

    public final String getGroup() {
        return this.group;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSmiles() {
        return this.smiles;
    }

    public final int getKind() {
        return this.kind;
    }

    public final DrawableMolecule getMolecule() {
        // The SMILES text is parsed again on every call, and no molecule is cached.
        return ChemDocument.parseText(this.smiles, FileFormat.SMILES);
    }

    public static boolean contains(String name) {
        return nameIndex.containsKey(name) || customIndex.containsKey(name);
    }

    public static Compound lookup(String name) {
        // Custom entries are checked first, so they shadow a built-in entry of the same name.
        // Returns null when neither map holds the name.
        if (customIndex.containsKey(name)) return (Compound)customIndex.get(name);
        if (nameIndex.containsKey(name)) return (Compound)nameIndex.get(name);
        return null;
    }

    public static ArrayList getAllNames() {
        ArrayList list = new ArrayList<String>(nameIndex.size() + customIndex.size());

        // Custom names come first, and a name present in both maps appears twice in the list.
        list.addAll(customIndex.keySet());
        list.addAll(nameIndex.keySet());

        return list;
    }

    @Override
    public final int compareTo(Object obj) {
        Compound compound = (Compound)obj;
        
        // Group decides the order, so group "A" sorts before "B" whatever the names are. Names
        // only break ties within one group.
        if (!this.group.equals(compound.group)) {
            return this.group.compareTo(compound.group);
        } else {
            return this.name.compareTo(compound.name);
        }
    }
}
