/*
 * Reads and writes FASTA-style sequence text. read walks the lines, starting a new record at each
 * line beginning with '>' (the rest of the line is the title) and collecting the other lines,
 * upper-cased, as the body. addSequence turns each body into a Sequence of one-character monomers,
 * typed by ColorSpaceKind.detect. It relies on the TokenReader that read stores in the inherited
 * document field to name the sequence. write emits each Sequence as a '>' title line followed by
 * its monomer labels on one line.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;

public final class FastaFormat extends AbstractFormatHandler
{
	/**
	 * Static citation describing the format, filled in once by the static block.
	 */
	public static final Reference format = new Reference(ReferenceType.WEBSITE);
	static
	{
		format.setTitle("FASTA Format (NCBI BLAST)");
		format.setUrl("http://www.ncbi.nlm.nih.gov/BLAST/blastcgihelp.shtml");
		format.setDay(25);
		format.setMonth(Month.JUNE);
		format.setYear(2014);
	}
	
	@Override
	public final void read(TokenReader document, boolean chemdraw) throws IOException
	{
		this.document = document;
		
		// reset() runs before parsing; addSequence appends every sequence it builds to items.
		reset();
		
		String title = null;
		StringBuilder sb = new StringBuilder();
		int sequenceNumber = 1;
		
		while (document.readLine() != null)
		{
			String line = document.getLine();
			
			// An empty line is not a header and adds nothing to the sequence.
			if (line.startsWith(">"))
			{
				// A body is flushed only when it is non-empty. A header with no lines under it is
				// dropped, and its title is replaced by the next header's. The counter advances
				// only on a flush.
				if (sb.length() != 0)
				{
					addSequence(title, sb, sequenceNumber++);
					
					sb.delete(0, sb.length());
				}
				
				title = line.substring(1);
			}
			else
				sb.append(line.toUpperCase());
		}
		
		// The last record is added unconditionally, so input with no body lines still yields one
		// sequence with an empty body. Its title is null if there was no header at all.
		addSequence(title, sb, sequenceNumber);
	}
	
	private void addSequence(String title, StringBuilder sb, int sequenceNumber)
	{
		String sequence = sb.toString();
		
		// The type is detected once from the whole body, and it selects which decoding branch
		// below applies to every character.
		Sequence newSequence = new Sequence(ColorSpaceKind.detect(sequence));
		
		// Without a file the name is the source name alone. With a file it is the file name plus
		// the 1-based record number, e.g. "x.fa-2" for the second record.
		newSequence.setName(document.getFile() == null ?	document.getSourceName() : 
														document.getFile().getName() + "-" + sequenceNumber);
		items.add(newSequence);
		
		newSequence.setTitle(title);
		
		for (int x=0; x<sequence.length(); x++)
		{
			char c = sequence.charAt(x);
			
			Monomer monomer = new Monomer(Character.toString(c));
			
			if (newSequence.getType() == ColorSpaceKind.PROTEIN)
			{
				// Protein letters found in ConditionRegistry.entries get that entry. Otherwise B
				// adds two candidates, Z adds two, X flags the monomer, and any other letter gets
				// nothing.
				if (ConditionRegistry.entries.containsKey(monomer.getLabel()))
					monomer.getRingBonds().add(ConditionRegistry.entries.get(monomer.getLabel()));
				else
					switch (c)
					{
						case 'B':
							monomer.getRingBonds().add(ConditionRegistry.ASPARTIC_ACID);
							monomer.getRingBonds().add(ConditionRegistry.ASPARAGINE);
							break;
						case 'Z':
							monomer.getRingBonds().add(ConditionRegistry.GLUTAMIC_ACID);
							monomer.getRingBonds().add(ConditionRegistry.GLUTAMINE);
							break;
						case 'X':
							monomer.setFlagged(true);
							break;
					}
			}
			else
				switch(c)
				{
					case 'A':
						monomer.getAttachments().add(NucleotideBase.ADENINE);
						break;
					case 'C':
						monomer.getAttachments().add(NucleotideBase.CYTOSINE);
						break;
					case 'K':
						monomer.getAttachments().add(NucleotideBase.GUANINE);
						monomer.getAttachments().add(NucleotideBase.THYMINE);
						break;
					case 'G':
						monomer.getAttachments().add(NucleotideBase.GUANINE);
						break;
					case 'M':
						monomer.getAttachments().add(NucleotideBase.ADENINE);
						monomer.getAttachments().add(NucleotideBase.CYTOSINE);
						break;
					case 'N':
						monomer.setFlagged(true);
						break;
					case 'R':
						monomer.getAttachments().add(NucleotideBase.GUANINE);
						monomer.getAttachments().add(NucleotideBase.ADENINE);
						break;
					case 'S':
						monomer.getAttachments().add(NucleotideBase.GUANINE);
						monomer.getAttachments().add(NucleotideBase.CYTOSINE);
						break;
					case 'T':
						monomer.getAttachments().add(NucleotideBase.THYMINE);
						break;
					case 'W':
						monomer.getAttachments().add(NucleotideBase.ADENINE);
						monomer.getAttachments().add(NucleotideBase.THYMINE);
						break;
					case 'Y':
						monomer.getAttachments().add(NucleotideBase.THYMINE);
						monomer.getAttachments().add(NucleotideBase.CYTOSINE);
						break;
					case 'B':
						monomer.getAttachments().add(NucleotideBase.GUANINE);
						monomer.getAttachments().add(NucleotideBase.THYMINE);
						monomer.getAttachments().add(NucleotideBase.CYTOSINE);
						break;
					case 'D':
						monomer.getAttachments().add(NucleotideBase.GUANINE);
						monomer.getAttachments().add(NucleotideBase.ADENINE);
						monomer.getAttachments().add(NucleotideBase.THYMINE);
						break;
					case 'H':
						monomer.getAttachments().add(NucleotideBase.ADENINE);
						monomer.getAttachments().add(NucleotideBase.CYTOSINE);
						monomer.getAttachments().add(NucleotideBase.THYMINE);
						break;
					case 'V':
						monomer.getAttachments().add(NucleotideBase.GUANINE);
						monomer.getAttachments().add(NucleotideBase.CYTOSINE);
						monomer.getAttachments().add(NucleotideBase.ADENINE);
						break;
					case 'U':
						monomer.getAttachments().add(NucleotideBase.URACIL);
						break;
				}
			// Every character becomes a monomer, whether or not it was recognised.
			newSequence.getItems().add(monomer);
		}
	}

	@Override
	public final void write(BufferedWriter bf, String tempTitle, ArrayList molecules, ExportOptions options)
																			throws IOException
	{
		reset();
		
		for (Object object : molecules)
		{
			Sequence sequence = (Sequence) object;
			
			// A null title gives a bare '>' line; the labels are written without wrapping, one
			// line per sequence.
			bf.write('>');
			
			if (sequence.getTitle() != null)
				bf.write(sequence.getTitle());
			
			bf.write('\n');
			
			for (Object object2 : sequence.getItems())
			{
				Monomer monomer = (Monomer) object2;
				
				bf.write(monomer.getLabel());
			}
			
			bf.write('\n');
		}
	}
}
