/*
 * Compound search against PubChem through the NCBI Entrez web services. openSession sends an
 * esearch query for one page of compound IDs. parseResponse handles that reply in mode 10 by
 * building the page and then calling itself in mode 11 with an esummary request, which fills each
 * entry's formula, weight and name. send fetches one compound as SDF, reads it into molecules and
 * property pairs, and rewrites the property names for display. Every request passes through
 * buildUrl, which adds the tool and contact parameters, calls performRequest and returns the
 * response text.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.jdom.Element;

public final class PubChemService extends RestQuery {

	/**
	 * Display labels paired with Entrez field codes. getParams returns this static array itself,
	 * so changes to it affect every caller.
	 */
	private static Pair[] searchFields = new Pair[]{new Pair("Any Field", "ALL"),
			new Pair("Complete Synonym", "CSYN"), new Pair("Compound ID", "UID"), new Pair("Element", "ELMT"),
			new Pair("Exact Mass", "EMAS"), new Pair("InChI", "INCH"), new Pair("Isotope Atom Count", "IAC"),
			new Pair("IUPAC Name", "UPAC"), new Pair("MeSH Term", "MSHT"), new Pair("Molecular Weight", "MW"),
			new Pair("Monoisotopic Mass", "MMAS"), new Pair("Source Name", "SRC"), new Pair("Source ID", "SRID"),
			new Pair("Substance ID", "SID"), new Pair("Synonym", "SYNO"), new Pair("Tautomer Count", "TC"),
			new Pair("Total Formal Charge", "TFC"), new Pair("XlogP", "XLGP")};
	/**
	 * Only mode 3 requests 3DDisplaySDF in send; any other value, including the default 2,
	 * requests DisplaySDF.
	 */
	private int displayMode;

	public PubChemService() {
		this.displayMode = 2;
	}

	/**
	 * The two extra parameters are appended to the caller's list, which changes it.
	 */
	private String buildUrl(String string, ArrayList arrayList) {
		arrayList.add(new Pair("tool", "ChemDoodle"));
		arrayList.add(new Pair("email", "support@vendor.example"));
		return super.performRequest(string, arrayList);
	}

	/**
	 * n picks the step: 10 parses an esearch reply and builds new results, and 11 parses an
	 * esummary reply into the given results. Any other value returns searchResults unchanged. The
	 * queue only ever holds the root, which is removed at once.
	 */
	private SearchResults parseResponse(String string, int n, SearchResults searchResults) {
		Element element = XmlWriter.parse(string);
		LinkedQueue queue = new LinkedQueue();
		queue.offer(element);
		if (n == 10) {
			Element element2 = (Element) queue.remove();
			// The range runs from RetStart to RetStart plus RetMax. For example, RetStart 20,
			// RetMax 20 and Count 57 give results 20 to 40 of 57.
			int n2 = Integer.parseInt(element2.getChild("RetStart").getText());
			searchResults = new SearchResults(n2, n2 + Integer.parseInt(element2.getChild("RetMax").getText()),
					Integer.parseInt(element2.getChild("Count").getText()));
			Iterator iterator = element2.getChild("IdList").getChildren().iterator();
			while (iterator.hasNext()) {
				Element element3 = (Element) iterator.next();
				searchResults.add(new MassEntry(Integer.parseInt(element3.getText())));
			}
			// The page's IDs are joined with commas, such as "123,456", so one esummary call
			// covers the whole page.
			StringBuilder stringBuilder = new StringBuilder();
			iterator = searchResults.iterator();
			while (iterator.hasNext()) {
				MassEntry massEntry = (MassEntry) iterator.next();
				if (stringBuilder.length() > 0) {
					stringBuilder.append(",");
				}
				stringBuilder.append(massEntry.getIndex());
			}
			ArrayList arrayList = new ArrayList();
			arrayList.add(new Pair("db", "pccompound"));
			arrayList.add(new Pair("id", stringBuilder.toString()));
			// The nested call fills this same results object in place, so its return value is not
			// needed.
			this.parseResponse(
					this.buildUrl("http://eutils.ncbi.nlm.nih.gov/entrez/eutils/esummary.fcgi", arrayList), 11,
					searchResults);
		} else if (n == 11) {
			Element element4 = (Element) queue.remove();
			Iterator iterator2 = element4.getChildren("DocSum").iterator();
			// Entries are paired with DocSum elements by position. The summary must list at least
			// as many elements as there are entries, in the same order as the IDs sent.
			for (MassEntry massEntry : (Iterable<MassEntry>) searchResults) {
				Element docSum = (Element) iterator2.next();
				Element mesh = null;
				Element synonymList = null;
				List itemList = docSum.getChildren("Item");
				Iterator iterator3 = itemList.iterator();
				while (iterator3.hasNext()) {
					Element e = (Element) iterator3.next();
					if (e.getAttributeValue("Name").equals("MolecularFormula")) {
						massEntry.setFormula(e.getText());
						continue;
					}
					if (e.getAttributeValue("Name").equals("MolecularWeight")) {
						massEntry.setMass(e.getText());
						continue;
					}
					if (e.getAttributeValue("Name").equals("SynonymList")) {
						synonymList = e;
						continue;
					}
					if (!e.getAttributeValue("Name").equals("MeSHTermList"))
						continue;
					mesh = e;
				}
				// Name choice: the first MeSH term, else the first synonym, else the compound ID
				// as text.
				if (mesh != null && !mesh.getChildren().isEmpty()) {
					massEntry.setName(((Element) mesh.getChildren("Item")
							.iterator().next()).getText());
					continue;
				}
				if (synonymList == null || synonymList.getChildren().isEmpty()) {
					massEntry.setName(Integer.toString(massEntry.getIndex()));
					continue;
				}
				massEntry.setName(((Element) synonymList.getChildren("Item")
						.iterator().next()).getText());
			}
		}
		return searchResults;
	}

	@Override
	public final DualListHolder send(MassEntry massEntry) throws IOException, NullFileWriteException {
		ArrayList arrayList = new ArrayList();
		arrayList.add(new Pair("cid", Integer.toString(massEntry.getIndex())));
		arrayList.add(new Pair("disopt", this.displayMode == 3 ? "3DDisplaySDF" : "DisplaySDF"));
		String string = this.buildUrl("http://pubchem.ncbi.nlm.nih.gov/summary/summary.cgi", arrayList);
		// A reply starting with "<html>" is treated as no record, and empty molecule and property
		// lists are returned.
		if (string.startsWith("<html>")) {
			return new DualListHolder(massEntry, new ArrayList(0), new ArrayList(0));
		}
		StringReader stringReader = new StringReader(string);
		SDFileIO sDFileIO = new SDFileIO();
		TokenReader tokenReader = new TokenReader(new BufferedReader(stringReader), "From PubChem");
		sDFileIO.read(tokenReader, true);
		stringReader.close();
		Iterator iterator = sDFileIO.relayout().iterator();
		while (iterator.hasNext()) {
			Pair pair = (Pair) iterator.next();
			// The CID value is replaced by an HTML link to the compound's summary page, with the
			// ID as the link text.
			if (((String) pair.getFirst()).equals("PUBCHEM_COMPOUND_CID")) {
				pair.setSecond(new StringBuilder("<a href=\"")
						.append("http://pubchem.ncbi.nlm.nih.gov/summary/summary.cgi?cid=").append((String) pair.getSecond())
						.append("\">").append((String) pair.getSecond()).append("</a>").toString());
			}
			// The name is split on underscores, any "pubchem" token is dropped and each token is
			// capitalised. For example, PUBCHEM_COMPOUND_CID becomes "Compound Cid" and
			// PUBCHEM_IUPAC_NAME becomes "Iupac Name".
			StringTokenizer stringTokenizer = new StringTokenizer((String) pair.getFirst(), "_");
			StringBuilder stringBuilder = new StringBuilder();
			while (stringTokenizer.hasMoreTokens()) {
				String string2 = stringTokenizer.nextToken();
				if (string2.equalsIgnoreCase("pubchem"))
					continue;
				stringBuilder.append(string2.charAt(0)).append(string2.substring(1).toLowerCase());
				if (!stringTokenizer.hasMoreTokens())
					continue;
				stringBuilder.append(" ");
			}
			pair.setFirst(stringBuilder.toString());
		}
		return new DualListHolder(massEntry, sDFileIO.getMolecules(), sDFileIO.relayout());
	}

	@Override
	public final Pair[] getParams() {
		return searchFields;
	}

	@Override
	public final String getEndpoint() {
		return "PubChem";
	}

	@Override
	public final SearchResults openSession(String string, String string2, int n, int n2) {
		// A null term, a null field or a negative start returns empty 0, 0, 0 results without any
		// request.
		if (string == null || string2 == null || n < 0) {
			return new SearchResults(0, 0, 0);
		}
		ArrayList arrayList = new ArrayList();
		arrayList.add(new Pair("db", "pccompound"));
		// A term with no bracketed field tag is searched as a complete synonym, so "aspirin" is
		// sent as "aspirin[csyn]".
		if (!string.contains("[")) {
			string = new StringBuilder().append(string).append("[csyn]").toString();
		}
		arrayList.add(new Pair("term", string));
		arrayList.add(new Pair("field", string2));
		arrayList.add(new Pair("sort", "aidcd"));
		arrayList.add(new Pair("retstart", Integer.toString(n)));
		// Each page asks for up to 20 IDs, starting at n.
		arrayList.add(new Pair("retmax", Integer.toString(20)));
		return this.parseResponse(this.buildUrl("http://eutils.ncbi.nlm.nih.gov/entrez/eutils/esearch.fcgi", arrayList), 10,
				null);
	}
}
