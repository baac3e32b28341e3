/*
 * Queries the ChemExper web service in two steps. openSession runs a paged quick search and turns
 * the JSON reply into MassEntry rows. send fetches one entry by that row's index, reads its MOL
 * text into molecules and gathers property pairs for display. Both build URLs with buildUrl, send
 * referrerHeaders through performRequest, and parse with parseResponse, which yields null when the
 * text cannot be parsed. Every failure path returns an empty result object rather than throwing.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;

public final class ChemExperSearch extends RestQuery {

    /**
     * Returned as-is by getParams, so every caller receives this same array instance.
     */
    private static Pair[] defaultProperties = new Pair[]{new Pair("Name, MF, CAS#", "")};
    /**
     * Built once in the static block below and sent with every request this class makes.
     */
    private static final ArrayList referrerHeaders;

    static {
        referrerHeaders = new ArrayList();
        referrerHeaders.add(new Pair("referrer", AppSettings.productName.value));
    }

    /**
     * The path part is appended raw and only the trailing argument is URL-encoded with the
     * configured charset; for example, buildUrl("/search/reference/json/entry/", "42") ends in
     * "/search/reference/json/entry/42". If the charset is unsupported, the stack trace is printed
     * and the URL comes back without the encoded part.
     */
    public static String buildUrl(String queryString, String string) {
        StringBuilder builder = new StringBuilder("http://www.chemexper.com");
        builder.append(queryString);
        try {
            builder.append(URLEncoder.encode(string, AppSettings.standardCharset.value));
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Returns null instead of propagating ModelException, so both callers must null-check the
     * result.
     */
    private static JsonObject parseResponse(String JSON) {
        try {
            return new JsonObject(JSON);
        } catch (ModelException ex) {
            ex.printStackTrace();
            return null;
        }        
    }

    @Override
    public String getEndpoint() {
        return "ChemExper";
    }

    @Override
    public SearchResults openSession(String query, String string, int queryPage, int entriesPerPage) {
        // A null query or string, or a negative page, skips the request and falls through to the
        // empty SearchResults(0, 0, 0) at the end.
        if (query != null && string != null && queryPage >= 0) {
            // The page number is a path segment before the encoded query; page 2 for "benzene"
            // requests ".../quick/2/benzene".
            String JSON = performRequest(buildUrl("/search/reference/json/quick/" + queryPage + "/", query), referrerHeaders);
            // An empty body or a bare "{}" is treated as no hits.
            if (JSON.length() > 0 && !JSON.equals("{}")) {
                JsonObject response = parseResponse(JSON);
                if (response == null)
                    return new SearchResults(0, 0, 0);
                try {
                    SearchResults searchResults;
                    Object entry = response.get("entry");
                    // The reply's "entry" is either an array of hits or a single object, so both
                    // shapes are handled.
                    if (entry instanceof JsonArray) {
                        JsonArray entries = (JsonArray) entry;
                        // firstRecord in the reply is 1-based and is shifted to 0-based;
                        // firstRecord 11 with 10 entries gives the range 10 to 20 alongside
                        // totalFound.
                        int firstRecordIndex = response.getInt("firstRecord") - 1;
                        searchResults = new SearchResults(firstRecordIndex, firstRecordIndex + entries.size(), response.getInt("totalFound"));
                        for (int i = 0; i < entries.size(); i++) {
                            JsonObject currentEntry = entries.get(i);
                            // Entries without an "mf" object are skipped, so the result can hold
                            // fewer items than its range width.
                            if (currentEntry.has("mf")) {
                                JsonObject mf = (JsonObject) currentEntry.get("mf");
                                // When no IUPAC value is present, the entry ID string is used as
                                // the display name.
                                String name = getFieldValue(currentEntry, "iupac");
                                if (name == null)
                                    name = currentEntry.getString("_entryID");
                                searchResults.add(new MassEntry(currentEntry.getInt("_entryID"), name, mf.getString("value"), mf.getString("mw")));
                            }
                        }
                    } else {
                        JsonObject currentEntry = (JsonObject) entry;
                        // A single-object reply is reported as one hit at position 0 out of a
                        // total of 1.
                        searchResults = new SearchResults(0, 1, 1);
                        JsonObject mf = (JsonObject) currentEntry.get("mf");
                        String name = getFieldValue(currentEntry, "iupac");
                        if (name == null)
                            name = currentEntry.getString("_entryID");
                        searchResults.add(new MassEntry(currentEntry.getInt("_entryID"), name, mf.getString("value"), mf.getString("mw")));
                    }
                    return searchResults;
                } catch (ModelException ex) {
                    // After a read error, control falls through to the empty result below.
                    ex.printStackTrace();
                }
            }
        }
        return new SearchResults(0, 0, 0);
    }

    /**
     * Handles a field that is either an array, in which case only its first element's "value" is
     * read, or an object; it returns null when the field or its "value" key is absent.
     */
    private static String getFieldValue(JsonObject object, String fieldName) throws ModelException {
        String value = null;
        if (object.has(fieldName)) {
            Object field = object.get(fieldName);
            if (field instanceof JsonArray) {
                JsonArray entries = (JsonArray) field;
                if (entries.get(0).has("value"))
                    value = entries.get(0).getString("value");
            } else {
                JsonObject fieldValue = (JsonObject) field;
                if (fieldValue.has("value"))
                    value = fieldValue.getString("value");
            }
        }
        return value;
    }

    @Override
    public DualListHolder send(MassEntry massEntry) {
        try {
            JsonObject response = parseResponse(performRequest(buildUrl("/search/reference/json/entry/", Integer.toString(massEntry.getIndex())), referrerHeaders));
            if (response == null)
                return new DualListHolder(massEntry, new ArrayList(0), new ArrayList(0));
            JsonObject root = response.getObject("entry");
            MdlMolWriter mdlWriter = new MdlMolWriter();
            String mol = getFieldValue(root, "mol");
            // Without MOL text there is nothing to draw, so an empty holder is returned.
            if (mol == null)
                return new DualListHolder(massEntry, new ArrayList(0), new ArrayList(0));
            StringReader stringReader = new StringReader(mol);
            // Parses the MOL text into molecules held by mdlWriter, which are read back through
            // getMolecules below; the label names the source for the reader.
            mdlWriter.read(new TokenReader(new BufferedReader(stringReader), "From ChemExper"), true);
            stringReader.close();
            ArrayList<Pair> infoList = new ArrayList<Pair>();
            // The entry ID is shown as an HTML link to its structure page.
            infoList.add(new Pair("ChemExper Entry ID", "<a href=\"" + buildUrl("/search/structure/chemexper/entry/", root.getString("_entryID")) + "\">" + root.getString("_entryID") + "</a>"));
            String str1 = null, str2 = null;            
            if (root.has("mp")) {
                JsonObject mp = root.getObject("mp");
                // The service may send the literal string "null", which is treated the same as a
                // missing bound.
                if (mp.has("low") && !mp.getString("low").equals("null"))
                    str1 = mp.getString("low");
                if (mp.has("high") && !mp.getString("high").equals("null"))
                    str2 = mp.getString("high");
                // With both bounds, low "80" and high "82" give "80 - 82" followed by the degree
                // sign; with only one bound, that value is shown alone.
                if (str1 != null && str2 != null)
                    infoList.add(new Pair("Melting Point", str1 + " - " + str2 + " " + CharacterName.DEGREE_CELSIUS));
                else if (str1 != null || str2 != null)
                    infoList.add(new Pair("Melting Point", (str1 != null ? str1 : str2) + " " + CharacterName.DEGREE_CELSIUS));
            }            
            // Cleared so that melting-point bounds cannot leak into the density line.
            str1 = str2 = null;
            if (root.has("density")) {
                JsonObject density = root.getObject("density");
                if (density.has("low") && !density.getString("low").equals("null"))
                    str1 = density.getString("low");
                if (density.has("high") && !density.getString("high").equals("null"))
                    str2 = density.getString("high");
                if (str1 != null && str2 != null)
                    infoList.add(new Pair("Density", str1 + " - " + str2));
                else if (str1 != null || str2 != null)
                    infoList.add(new Pair("Density", str1 != null ? str1 : str2));
            }
            if (root.has("mf")) {
                JsonObject mf = root.getObject("mf");
                if (mf.has("value"))
                    infoList.add(new Pair("Molecular Formula", mf.getString("value")));
                if (mf.has("mw"))
                    infoList.add(new Pair("Molecular Mass", mf.getString("mw")));
            }
            // Every molecule is rescaled to the configured bond length before being handed to the
            // caller.
            Iterator iterator = mdlWriter.getMolecules().iterator();
            while (iterator.hasNext())
                ((DrawableMolecule)iterator.next()).setAverageBondLength(AppSettings.bondsLength.value, true);
            return new DualListHolder(massEntry, mdlWriter.getMolecules(), infoList);
        } catch (ModelException ex) {
            ex.printStackTrace();
        }
        // Reached only after a ModelException has been caught above.
        return new DualListHolder(massEntry, new ArrayList(0), new ArrayList(0));
    }

    @Override
    public Pair[] getParams() {
        return defaultProperties;
    }
}
