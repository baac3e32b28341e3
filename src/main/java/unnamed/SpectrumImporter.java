/*
 * Reads JCAMP-DX text into spectrum plots and writes plots back out. read scans for
 * "##LABEL=value" lines and stores header values in a Block. A TITLE label starts a new Block. A
 * data label gathers every following line up to the next label and passes that text to
 * addSpectrum. addSpectrum decodes the text with a TextCodec, scales the points, converts Hz to
 * ppm when the setting is on, and adds the finished SpectrumPlot to the inherited shapes list.
 * write does the reverse: for each plot it writes a header and a codec-rendered DIF table.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;

import javax.vecmath.Point2f;

/**
 * The JCAMP-DX spectrum format: reads the spectra of a file, continuous (XYDATA) or as peak
 * tables (PEAK TABLE, XYPOINTS), into spectrum plots, and writes spectrum plots back, continuous
 * ones as compressed DIF data tables.
 */
public final class SpectrumImporter extends ChemDocument {
	/**
	 * Bibliographic entries for the format's specification papers, built once in the static block
	 * and shared by every instance.
	 */
	public static final Reference irReference;
	public static final Reference chemStructureReference;
	public static final Reference nmrReference;
	public static final Reference massSpecReference;
	public static final Reference extensionReference;
	public static final Reference ionMobilityReference;

	static {
		(irReference = new Reference(ReferenceType.JOURNAL_ARTICLE)).addAuthor(new AuthorName("Robert", "S", "McDonald"));
		irReference.addAuthor(new AuthorName("Paul", "A", "Wilks"));
		irReference.setTitle("JCAMP-DX: A Standard Form for Exchange of Infrared Spectra in Computer Readable Form");
		irReference.setPublisher("Appl. Spectrosc.");
		irReference.setYear(1988);
		irReference.setVolume(42);
		irReference.setFirstPage(151);
		irReference.setLastPage(162);

		(chemStructureReference = new Reference(ReferenceType.JOURNAL_ARTICLE)).addAuthor(new AuthorName("Johann", "Gasteiger"));
		chemStructureReference.addAuthor(new AuthorName("B", "M", "Hendriks"));
		chemStructureReference.addAuthor(new AuthorName("P", "Hoever"));
		chemStructureReference.addAuthor(new AuthorName("C", "Jochum"));
		chemStructureReference.addAuthor(new AuthorName("H", "Somberg"));
		chemStructureReference.setTitle("JCAMP-CS: A Standard Exchange Format for Chemical Structure Information in Computer-Readable Form");
		chemStructureReference.setPublisher("Appl. Spectrosc.");
		chemStructureReference.setYear(1991);
		chemStructureReference.setVolume(45);
		chemStructureReference.setFirstPage(4);
		chemStructureReference.setLastPage(11);

		(nmrReference = new Reference(ReferenceType.JOURNAL_ARTICLE)).addAuthor(new AuthorName("Antony", "N", "Davies"));
		nmrReference.addAuthor(new AuthorName("Peter", "Lampen"));
		nmrReference.setTitle("JCAMP-DX for NMR");
		nmrReference.setPublisher("Appl. Spectrosc.");
		nmrReference.setYear(1993);
		nmrReference.setVolume(47);
		nmrReference.setFirstPage(1093);
		nmrReference.setLastPage(1099);

		(massSpecReference = new Reference(ReferenceType.JOURNAL_ARTICLE)).addAuthor(new AuthorName("Peter", "Lampen"));
		massSpecReference.addAuthor(new AuthorName("H", "Hillig"));
		massSpecReference.addAuthor(new AuthorName("Antony", "N", "Davies"));
		massSpecReference.addAuthor(new AuthorName("Michael", "Linscheid"));
		massSpecReference.setTitle("JCAMP-DX for Mass Spectrometry");
		massSpecReference.setPublisher("Appl. Spectrosc.");
		massSpecReference.setYear(1994);
		massSpecReference.setVolume(48);
		massSpecReference.setFirstPage(1545);
		massSpecReference.setLastPage(1552);

		(extensionReference = new Reference(ReferenceType.JOURNAL_ARTICLE)).addAuthor(new AuthorName("Peter", "Lampen"));
		extensionReference.addAuthor(new AuthorName("J", "Lambert"));
		extensionReference.addAuthor(new AuthorName("Robert", "J", "Lancashire"));
		extensionReference.addAuthor(new AuthorName("Robert", "S", "McDonald"));
		extensionReference.addAuthor(new AuthorName("P", "S", "McIntyre"));
		extensionReference.addAuthor(new AuthorName("D", "N", "Rutledge"));
		extensionReference.addAuthor(new AuthorName("T", "Froehlich"));
		extensionReference.addAuthor(new AuthorName("Antony", "N", "Davies"));
		extensionReference.setTitle("An extension to the JCAMP-DX standard file format, JCAMP-DX V.5.01");
		extensionReference.setPublisher("Pure Appl. Chem.");
		extensionReference.setYear(1999);
		extensionReference.setVolume(71);
		extensionReference.setFirstPage(1549);
		extensionReference.setLastPage(1556);

		(ionMobilityReference = new Reference(ReferenceType.JOURNAL_ARTICLE)).addAuthor(new AuthorName("Joerg", "I", "Baumbach"));
		ionMobilityReference.addAuthor(new AuthorName("Antony", "N", "Davies"));
		ionMobilityReference.addAuthor(new AuthorName("Peter", "Lampen"));
		ionMobilityReference.addAuthor(new AuthorName("H", "Schmidt"));
		ionMobilityReference.setTitle("JCAMP-DX. A standard format for the exchange of ion mobility spectrometry data");
		ionMobilityReference.setPublisher("Pure Appl. Chem.");
		ionMobilityReference.setYear(2001);
		ionMobilityReference.setVolume(73);
		ionMobilityReference.setFirstPage(1765);
		ionMobilityReference.setLastPage(1782);
	}

	/** The largest scaled y value written, so y values keep about six significant digits. */
	private static final float Y_RANGE = 1000000f;

	/**
	 * The importer needs no application context, so nothing is stored.
	 */
	@Override
	public final void setContext(AppContext context) {
	}

	/**
	 * No owner is kept; reading and writing use only their arguments.
	 */
	@Override
	public final void setOwner(MainContext owner) {
	}

	/**
	 * Reads every spectrum block of the file into a spectrum plot; blocks without data are
	 * skipped. Fails when the file holds no spectrum at all.
	 */
	@Override
	public final void read(TokenReader source, boolean allowClear) throws IOException, NullFileWriteException {
		// A null source fails before clear, so the document's existing content stays.
		if (source == null) {
			throw new NullFileWriteException();
		}
		// Earlier shapes are dropped, so the shapes list afterwards holds only this file's
		// spectra.
		clear();
		BufferedReader reader = source.getReader();
		Block block = new Block();
		String line;
		// Holds a label line already read while collecting a data table, so the next pass handles
		// it and no label is lost.
		String pending = null;
		while ((line = pending != null ? pending : reader.readLine()) != null) {
			pending = null;
			String trimmed = line.trim();
			// Lines outside data tables that are not labels, such as stray text, are ignored.
			if (!trimmed.startsWith("##")) {
				continue;
			}
			int equals = trimmed.indexOf('=');
			// "##END" with no '=' gives label "END" and an empty value; "##PEAK TABLE=(XY..XY)"
			// gives "PEAKTABLE".
			String label = normalize(equals == -1 ? trimmed.substring(2) : trimmed.substring(2, equals));
			String value = equals == -1 ? "" : trimmed.substring(equals + 1).trim();
			// a comment after "$$" is not part of the value
			int comment = value.indexOf("$$");
			if (comment != -1) {
				value = value.substring(0, comment).trim();
			}
			// Each TITLE starts an empty Block, so units and factors from the earlier spectrum do
			// not carry over; labels before the first TITLE fill the initial block.
			if (label.equals("TITLE")) {
				block = new Block();
				block.title = value;
			} else if (label.equals("XUNITS")) {
				block.xUnit = value;
			} else if (label.equals("YUNITS")) {
				block.yUnit = value;
			} else if (label.equals("FIRSTX")) {
				// A missing or bad number is stored as NaN.
				block.firstX = parseFloat(value);
			} else if (label.equals("LASTX")) {
				block.lastX = parseFloat(value);
			} else if (label.equals("XFACTOR")) {
				block.xFactor = parseFloat(value);
			} else if (label.equals("YFACTOR")) {
				block.yFactor = parseFloat(value);
			} else if (label.equals(".OBSERVEFREQUENCY")) {
				block.frequency = parseFloat(value);
			} else if (label.equals("NPOINTS")) {
				// "1024.0" gives 1024; an unparsable value gives NaN, which Math.round turns into
				// 0, not -1.
				block.pointCount = Math.round(parseFloat(value));
			} else if (label.equals("XYDATA") || label.equals("PEAKTABLE") || label.equals("XYPOINTS")) {
				// The value on the label line, such as "(X++(Y..Y))", stays as the first line,
				// because addSpectrum checks for that marker.
				StringBuilder table = new StringBuilder(value).append('\n');
				// Collection stops at the next label or at end of file; at end of file pending
				// becomes null and the outer loop ends.
				while ((line = reader.readLine()) != null && !line.trim().startsWith("##")) {
					// a data line may end in a comment too, as the checkpoint line written does
					table.append(line.contains("$$") ? line.substring(0, line.indexOf("$$")) : line).append('\n');
				}
				pending = line;
				// Only XYDATA gives a continuous plot; peak tables and XYPOINTS become plots of
				// separate points.
				addSpectrum(block, table.toString(), label.equals("XYDATA"));
			}
		}
		source.close();
		// Blocks whose tables decode to no points add nothing, so a file with only such blocks
		// also fails here.
		if (shapes.isEmpty()) {
			throw new IOException("There is no spectrum in this file.");
		}
	}

	private void addSpectrum(Block block, String table, boolean continuous) {
		// A new codec for each table, so no setting from an earlier block carries over.
		TextCodec codec = new TextCodec();
		codec.setText(table);
		codec.setXScale(block.xFactor);
		codec.setYScale(block.yFactor);
		codec.setXOffset(block.firstX);
		codec.setYOffset(block.lastX);
		codec.setPointCount(block.pointCount);
		codec.parseLines();
		ArrayList points = codec.getPoints();
		// An empty decode skips the block without an error; read checks only at the end.
		if (points.isEmpty()) {
			return;
		}
		// With XFACTOR 0.5 and YFACTOR 2, the pair 100, 20 becomes (50, 40).
		if (!table.contains("(X++(Y..Y))")) {
			// value pairs are scaled here; the codec applies the factors only to data tables
			for (Object o : points) {
				Point2f p = (Point2f) o;
				p.x *= block.xFactor;
				p.y *= block.yFactor;
			}
		}
		String xUnit = block.xUnit;
		// a shift in Hz over the observe frequency in MHz is the shift in ppm
		if (AppSettings.fileJcampConvertHzToPpm.value && "HZ".equalsIgnoreCase(xUnit) && block.frequency > 0) {
			for (Object o : points) {
				((Point2f) o).x /= block.frequency;
			}
			xUnit = "PPM";
		}
		// Every plot starts at the origin at 400 by 250; fitToData runs only after all points and
		// labels are set.
		SpectrumPlot spectrum = new SpectrumPlot(new Point2f(0, 0), new Point2f(400, 250));
		spectrum.getDataPoints().addAll(points);
		spectrum.setTitle(block.title == null ? "" : block.title);
		spectrum.setXUnit(xUnit == null ? "" : xUnit);
		spectrum.setYUnit(block.yUnit == null ? "" : block.yUnit);
		spectrum.setContinuous(continuous);
		// chemical shifts are shown falling from left to right
		if (xUnit != null && xUnit.equalsIgnoreCase("PPM")) {
			spectrum.setFlipXAxis(true);
		}
		spectrum.fitToData();
		shapes.add(spectrum);
	}

	/**
	 * Writes each spectrum plot of the content as one JCAMP-DX block; the molecules are not
	 * written.
	 */
	@Override
	public final void write(BufferedWriter bw, String indicatedPath, ArrayList molecules, ArrayList spectra, ExportOptions options)
			throws IOException, NullFileWriteException {
		// Any null argument fails before a byte is written.
		if (bw == null || indicatedPath == null || molecules == null || spectra == null || options == null) {
			throw new NullFileWriteException(bw, indicatedPath, molecules, spectra, options);
		}
		// Items that are not spectrum plots are skipped; the molecules list is never read.
		for (Object o : spectra) {
			if (!(o instanceof SpectrumPlot)) {
				continue;
			}
			SpectrumPlot spectrum = (SpectrumPlot) o;
			ArrayList points = spectrum.getDataPoints();
			if (points.isEmpty()) {
				continue;
			}
			boolean continuous = spectrum.isContinuous();
			// a data table is written from the step between points, so it needs three of them
			if (continuous && points.size() < 3) {
				continue;
			}
			float maxY = 0;
			for (Object p : points) {
				maxY = Math.max(maxY, Math.abs(((Point2f) p).y));
			}
			// A largest magnitude of 2500 gives 0.0025, and 2500 divided by 0.0025 is Y_RANGE.
			// When every y is zero, the factor is 1, which avoids dividing by zero.
			float yFactor = maxY == 0 ? 1 : maxY / Y_RANGE;
			Point2f first = (Point2f) points.get(0);
			Point2f last = (Point2f) points.get(points.size() - 1);
			bw.append("##TITLE=").append(spectrum.getTitle()).append('\n');
			// The header always names version 4.24 and leaves ORIGIN and OWNER empty.
			bw.append("##JCAMP-DX=4.24\n");
			bw.append("##DATA TYPE=").append(continuous ? "SPECTRUM" : "PEAK TABLE").append('\n');
			bw.append("##ORIGIN=\n");
			bw.append("##OWNER=\n");
			bw.append("##XUNITS=").append(spectrum.getXUnit()).append('\n');
			bw.append("##YUNITS=").append(spectrum.getYUnit()).append('\n');
			bw.append("##XFACTOR=1\n");
			bw.append("##YFACTOR=").append(Float.toString(continuous ? yFactor : 1)).append('\n');
			// FIRSTX and LASTX come from the first and last stored points, in list order, not from
			// the smallest and largest x.
			bw.append("##FIRSTX=").append(Float.toString(first.x)).append('\n');
			bw.append("##LASTX=").append(Float.toString(last.x)).append('\n');
			bw.append("##FIRSTY=").append(Float.toString(first.y)).append('\n');
			bw.append("##NPOINTS=").append(Integer.toString(points.size())).append('\n');
			TextCodec codec = new TextCodec();
			codec.setFormat(EncodingFormat.DIF);
			codec.setCompressed(true);
			// each data line's X to six decimals, finer than the step between points; two would move the peaks
			codec.setDecimalFormat(ServiceRegistry.dates.sixDecimalFormat);
			// Peak tables get no Y scale and declare YFACTOR 1, so their values are written as
			// they are.
			if (continuous) {
				codec.setYScale(yFactor);
			}
			bw.append(continuous ? "##XYDATA=" : "##PEAK TABLE=").append(codec.render(spectrum)).append('\n');
			bw.append("##END=\n");
		}
		// The writer is closed after the last block, so the caller cannot append to it.
		bw.close();
	}

	// labels compare without spaces, dashes, slashes and underscores, and in upper case
	private static String normalize(String label) {
		// A dot is kept, so ".OBSERVE FREQUENCY" becomes ".OBSERVEFREQUENCY", the form read
		// compares against.
		return label.replaceAll("[\\s\\-/_]", "").toUpperCase();
	}

	/**
	 * Returns NaN instead of throwing, so one bad value does not stop the read.
	 */
	private static float parseFloat(String value) {
		try {
			return Float.parseFloat(value.trim());
		} catch (NumberFormatException e) {
			return Float.NaN;
		}
	}

	/** The labelled values of the spectrum block being read. */
	private static final class Block {
		/**
		 * Units and title stay null until their labels appear; addSpectrum writes empty strings in
		 * their place.
		 */
		String title, xUnit, yUnit;
		/**
		 * Factors default to 1, so when the labels are absent the values stay unscaled; NaN marks
		 * positions and a frequency that were not given.
		 */
		float firstX = Float.NaN, lastX = Float.NaN, xFactor = 1, yFactor = 1, frequency = Float.NaN;
		/**
		 * -1 means no NPOINTS label was seen.
		 */
		int pointCount = -1;
	}
}
