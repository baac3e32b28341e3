/*
 * Queries the ChemSpider web service and turns its XML replies into search hits and full records.
 * openSession runs a simple search, then makes one more request per returned ID to fetch that
 * hit's common name, formula and weight. send fetches the MOL text for one hit's ID, reads it into
 * fragments scaled to the configured bond length, and pairs them with a property table from a
 * second request. Each request carries a token field, and the default namespace is removed from a
 * reply before its child elements are looked up.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import org.jdom.Element;

public final class ChemSpiderService extends RestQuery {
	/**
	 * One search field, labelled with the kinds of query accepted, with an empty second value.
	 */
	private static Pair[] searchFields = {new Pair("Name, CAS#, SMILES, InChI", "")};
	
	@Override
	public final String getEndpoint() {
		return "ChemSpider";
	}
	
	@Override
	public final SearchResults openSession(String nameStr, String comment, int formula, int range) {
		// A null query or comment, or a negative formula argument, returns an empty result without
		// making any request.
		if (nameStr == null || comment == null || formula < 0)
			return new SearchResults(0, 0, 0);

		StringBuilder url = new StringBuilder("http://www.chemspider.com");
		url.append("/Search.asmx/SimpleSearch");
		
		ArrayList fields = new ArrayList();
		fields.add(new Pair("query", nameStr));
		
		fields.add(new Pair("token", "YOUR_CHEMSPIDER_TOKEN"));
		
		String searchResults = performRequest(url.toString(), fields);
		
		// drop the default namespace so that child elements can be looked up without it
		searchResults = searchResults.replaceFirst(Matcher.quoteReplacement("xmlns=\"http://www.chemspider.com/\""), "");
		
		Element element = XmlWriter.parse(searchResults);
		
		if (element != null) {
			// Each "int" child of the root holds one ChemSpider ID, and the result is created with
			// their count.
			List results = element.getChildren("int");
			final SearchResults resultCollection = new SearchResults(0, results.size(), results.size());
			Element info;
			
			for (Object obj : results) {
				info = (Element) obj;
				// Non-numeric ID text throws NumberFormatException here, which ends the whole
				// search.
				int chemSpiderID = Integer.parseInt(info.getText());
				
				url = new StringBuilder("http://www.chemspider.com");
				url.append("/MassSpecAPI.asmx/GetExtendedCompoundInfo");
				
				// The field list is reused for each ID: it is cleared, then given this ID and the
				// token.
				fields.clear();
				fields.add(new Pair("csid", info.getText()));
				fields.add(new Pair("token", "YOUR_CHEMSPIDER_TOKEN"));
				
				info = XmlWriter.parse(performRequest(url.toString(), fields).replaceFirst(Matcher.quoteReplacement("xmlns=\"http://www.chemspider.com/\""), ""));
				// An ID whose detail reply fails to parse is skipped, so the collection can hold
				// fewer entries than the count it was created with.
				if (info == null)
					continue;
				
				// Underscores and braces are stripped from the formula, so C_{6}H_{6} becomes
				// C6H6.
				resultCollection.add(new MassEntry(chemSpiderID, info.getChildText("CommonName"), 
					info.getChildText("MF").replaceAll("[_{}]", ""), info.getChildText("MolecularWeight")));
			}
			
			return resultCollection;
		} else
			return new SearchResults(0, 0, 0);
	}
	
	@Override
	public final DualListHolder send(MassEntry entry) {
		StringBuilder url = new StringBuilder("http://www.chemspider.com");
		url.append("/InChI.asmx/CSIDToMol");
		
		ArrayList fields = new ArrayList();
		fields.add(new Pair("csid", Integer.toString(entry.getIndex())));
		fields.add(new Pair("token", "YOUR_CHEMSPIDER_TOKEN"));
		
		String response = performRequest(url.toString(), fields);
		
		// Only the root's text, the MOL block, is read from this reply, so it is parsed without
		// removing the namespace.
		Element element = XmlWriter.parse(response);
		
		if (element != null) {
			MdlMolWriter molWriter = new MdlMolWriter();
			StringReader sr = new StringReader(element.getText());
			molWriter.read(new TokenReader(new BufferedReader(sr), "From ChemSpider"), true);
			sr.close();
			
			url = new StringBuilder("http://www.chemspider.com");
			url.append("/MassSpecAPI.asmx/GetExtendedCompoundInfo");
			
			fields.clear();
			fields.add(new Pair("csid", Integer.toString(entry.getIndex())));
			fields.add(new Pair("token", "YOUR_CHEMSPIDER_TOKEN"));
			
			response = performRequest(url.toString(), fields);
			
			Element info = XmlWriter.parse(response.replaceFirst(Matcher.quoteReplacement("xmlns=\"http://www.chemspider.com/\""), ""));
			// If the detail reply fails to parse, the structure read above is dropped and an empty
			// holder is returned.
			if (info == null)
				return new DualListHolder(entry, new ArrayList(0), new ArrayList(0));
			ArrayList pairs = new ArrayList();
			// This entry holds an HTML link to the compound page, with the ID as the link text.
			pairs.add(new Pair("ChemSpider ID", "<a href=\"http://www.chemspider.com/Chemical-Structure." 
				+ entry.getIndex() + ".html\">" + entry.getIndex() + "</a>"));
			pairs.add(new Pair("Molecular Formula", info.getChildText("MF")));
			pairs.add(new Pair("SMILES", info.getChildText("SMILES")));
			pairs.add(new Pair("InChI", info.getChildText("InChI")));
			pairs.add(new Pair("InChI Key", info.getChildText("InChIKey")));
			pairs.add(new Pair("Average Mass", info.getChildText("AverageMass")));
			pairs.add(new Pair("Molecular Weight", info.getChildText("MolecularWeight")));
			pairs.add(new Pair("Monoisotopic Mass", info.getChildText("MonoisotopicMass")));
			pairs.add(new Pair("Nominal Mass", info.getChildText("NominalMass")));
			pairs.add(new Pair("AlogP", info.getChildText("ALogP")));
			pairs.add(new Pair("XlogP", info.getChildText("XLogP")));
			pairs.add(new Pair("Common Name", info.getChildText("CommonName")));
			
			// Each fragment is scaled to Settings.bondsLength before the holder is built.
			for (DrawableMolecule molecule : (ArrayList<DrawableMolecule>) molWriter.buildFragments()) {
				molecule.setAverageBondLength(Settings.bondsLength.value, true);
			}
			
			return new DualListHolder(entry, molWriter.buildFragments(), pairs);
		}
		
		// A MOL reply that fails to parse gives an entry with no structures and no properties.
		return new DualListHolder(entry, new ArrayList(0), new ArrayList(0));
	}
	
	@Override
	public final Pair[] getParams() {
		return searchFields;
	}
}
