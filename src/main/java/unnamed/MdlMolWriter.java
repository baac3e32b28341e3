package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.vecmath.Point2f;

/** Reads and writes MDL MOL files. Reading hands the connection table to
    a codec chosen by the version in the counts line; writing produces
    V2000 or V3000 output. */

public final class MdlMolWriter extends ChemDocument
{
    /** Whether V3000 output is always used. */

    private boolean useV3000 = AppSettings.mdlForceV3000.value;

    /** Whether write closes the writer when it's done. */

    private boolean closeWriter = true;
    
    /** Citation for the article describing the MDL file formats. */
    
    public static final Reference journalArticle;
    
    /** Citation for the CTFile formats specification. */
    
    public static final Reference bookCitation;

    static
    {
        journalArticle = new Reference(ReferenceType.JOURNAL_ARTICLE);

        journalArticle.addAuthor(new AuthorName("Arthur",
            "Dalby"));
        journalArticle.addAuthor(new AuthorName("James",
            "G", "Nourse"));
        journalArticle.addAuthor(new AuthorName("W",
            "Douglas", "Hounshell"));
        journalArticle.addAuthor(new AuthorName("Ann",
            "K. I.", "Gushurst"));
        journalArticle.addAuthor(new AuthorName("David",
            "L", "Grier"));
        journalArticle.addAuthor(new AuthorName("Burton",
            "A", "Leland"));
        journalArticle.addAuthor(new AuthorName("John",
            "Laufer"));

        journalArticle.setTitle("Description of Several Chemical Struccture File " +
            "Formats Used by Computer Programs Developed at Molecular Design Limited");
        journalArticle.setPublisher("J. Chem. Inf. Comput. Sci.");
        journalArticle.setYear(1992);
        journalArticle.setVolume(32);
        journalArticle.setFirstPage(244);
        journalArticle.setLastPage(255);
        
        bookCitation = new Reference(ReferenceType.BOOK);
        bookCitation.setTitle("CTFile Formats");
        bookCitation.setPublisher("Symyx  Technologies, Inc.");
        bookCitation.setPlace("San Ramon, CA");
        bookCitation.setYear(2007);
    }

    @Override
    public final void setContext(AppContext context)
    {
        context.getLayout().arrange(false, null, null, Axis.BOTH);
    }

    @Override
    public final void setOwner(MainContext toolMediator)
    {
    }

    /** Reads a molecule from the given reader. */
    
	@Override
    public final void read(TokenReader reader, boolean multiRead)
    {
        try
        {
            if(reader == null)
            {
                // A null reader is rejected through the shared rethrow below.
                throw new NullFileWriteException();
            }

            if(reader.isAutoClose())
            {
                // Clears existing content only when the reader is set to auto-close.
                clear();
            }

            this.reader = reader;

            // Line 1: Name of molecule.

            String line1 = reader.readLine();

            if(line1 != null && line1.length() > 0)
            {
                history.setName(line1);
            }

            // Line 2: Program name.

            reader.readLine();

            // Line 3: Comment.

            String line3 = reader.readLine();

            if(line3 != null && line3.length() > 0)
            {
                history.setComment(line3);
            }

            // Capture the counts line to determine the version.

            String countLine = reader.readLine();

            // A counts line that is blank or only spaces means there is no connection table.
            if(countLine == null || countLine.replaceAll(" ", "").length() == 0)
            {
                throw new FileNameError("The MDL connection table is missing.");
            }

            // The codec is chosen by the V1 or V3 marker in the current line; anything else uses
            // the default codec.
            String nextLine = reader.getLine();

            (nextLine.contains("V1") ? new MolV2000Reader(reader) :
                nextLine.contains("V3") ? new V3000Writer(reader) :
                new MdlMolfileCodec(reader)).write(this, atoms, bonds);

            // Read the End-of-molecules string, if present:

            if(reader.getLine() != null &&
               !reader.getLine().startsWith(BlockEnd.END_OF_BLOCK.getPrefix()))
            {
               reader.readLine();
            }

            // Finally, automatically close the reader source.

            reader.close();
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }
    
    /** Makes write leave the writer open. */
    
    public final void keepOpen(boolean option)
    {
        // The option argument is ignored; any call turns off closing the writer.
        closeWriter = false;
    }

    /** Writes the chemical document to the specifed stream. */

    @Override
	public final void write(BufferedWriter writer, String docName,
        ArrayList sceneAtoms, ArrayList sceneBonds,
            ExportOptions options)
    {
        try
        {
            if(writer == null || docName == null ||
               sceneAtoms == null || sceneBonds == null || options == null)
            {
                throw new NullFileWriteException(writer, docName,
                     sceneAtoms, sceneBonds, options);
            }
            
            clear();

            addFragments(sceneAtoms);
            
            // Move the molecule's center to the origin.
            
            DrawableMolecule molecule = new DrawableMolecule(atoms, bonds);
            // Centers the molecule at the origin before writing the coordinates.
            molecule.moveCenterTo(new Point2f(0, 0), false);

            // First line: Name of molecule:

            if(options.getTitle() != null)
            {
                docName = options.getTitle();
            }
            else if(docName.length() == 0)
            {
                docName = "Molecule Name";
            }

            // Retrieve the document name up to maximum allowed length:

            writer.append(docName.length() > 80 ? docName.substring(0,
                80) : docName).append('\n');

            // Second line: program name, date (MMddyyHHmm) and dimensions.

            writer.append("  CHEMDOOD").append(TextUtils.formatDate("MMddyyHHmm")).
                append("3D 0   0.00000     0.00000     0").append('\n');

            // Third line: Comment information.

            String comment = "[Insert Comment Here]";

            if(!options.getNotes().isEmpty())
            {
                if(((StringSetting)options.getNotes().
                    get(0)).value.length() != 0)
                {
                    comment = ((StringSetting)options.getNotes().
                        get(0)).value.replaceAll("\n", "");
                }
            }

            // Retrieve the comment up to maximum allowed length:

            writer.append(comment.length() > 80 ? comment.substring(0,
                80) : comment).append('\n');

            // The V2000 counts line cannot hold more than 999 atoms, so larger molecules, or a
            // forced setting, use V3000.
            if(!this.useV3000 && atoms.size() <= 999)
            {
                new MdlMolfileCodec(writer).writeCtab(this, molecule);
            }
            else
            {
                new V3000Writer(writer).
                    writeHeader(this, molecule);
            }

            writer.append(BlockEnd.END_OF_BLOCK.getPrefix());
            
            if(closeWriter)
            {
                writer.close();
            }
        }
        catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }
    
    /** Reads length-prefixed lines from the stream and joins them with
        newlines. */
    
    public static String readStream(InputStream stream)
    {
        StringBuilder generatedFile = new StringBuilder();

        BufferedInputStream in = new BufferedInputStream(stream);
        
        try
        {
            // Each record is one length byte followed by that many characters, each read as one
            // byte; a byte of -1 partway through becomes the character U+FFFF.
            int numChars = in.read();

            while(numChars != -1)
            {
                for(int i = 0; i < numChars; i++)
                {
                    generatedFile.append((char)in.read());
                }

                generatedFile.append('\n');
                numChars = in.read();
            }

            in.close();
            stream.close();
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }

        return generatedFile.toString();
    }

    /** Rethrows any throwable without declaring it. */

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast lets checked exceptions pass through without being declared; the
        // return type exists only so callers can write throw.
        throw (T)thrown;
    }
}
