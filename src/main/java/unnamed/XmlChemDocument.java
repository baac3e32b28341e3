/*
 * Chemistry document read from and written to XML. Reading goes from parse to relayout, which
 * builds a JDOM tree from the reader's input stream. Each element is handed to the TagHandler
 * registered under its name, together with this document, so the handler can fill it. Writing goes
 * through writeContents, which resets indices, copies the given lists into the document's
 * collections and serializes the document through a handler into an XmlWriter. clear resets the
 * state of one read: the two lists, the id counter, the info object, author and journal.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.vecmath.Point2f;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public abstract class XmlChemDocument extends ChemDocument {
   /**
    * Counter behind nextId. clear sets it back to 0, so the first id after clear is 1.
    */
   private int idCounter = 0;
   /**
    * Returned as is by getNameMap; clear does not empty it.
    */
   private final HashMap nameMap = new HashMap();
   private final ArrayList list1 = new ArrayList();
   private final ArrayList list2 = new ArrayList();
   protected String title;
   protected String author;
   protected String journal;
   protected ImageLoadFailureWarning extra;
   protected boolean flag;
   private boolean quiet;
   protected Point2f position;

   protected final void relayout() {
      // The builder does not validate, and the three features turn off external general entities,
      // external parameter entities and loading of an external DTD.
      SAXBuilder builder = new SAXBuilder(false);
      builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
      builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

      try {
         Document document = builder.build(this.reader.getInputStream());
         Element root = document.getRootElement();
         // breadth-first walk until an element with a registered handler is found
         LinkedQueue queue = new LinkedQueue();
         queue.offer(root);

         while(!queue.isEmpty()) {
            Element e = (Element)queue.remove();
            // Elements are dispatched by name. A handled element's children are not queued, so
            // everything below it is left to its handler.
            if (TagHandler.handlers.containsKey(e.getName())) {
               ((TagHandler)TagHandler.handlers.get(e.getName())).handle(e, this, (TagHandler)null);
            } else {
               Iterator childIterator = e.getChildren().iterator();

               while(childIterator.hasNext()) {
                  Element child = (Element)childIterator.next();
                  queue.offer(child);
               }
            }
         }
      } catch (IOException | JDOMException e) {
         e.printStackTrace();
         // a file that is not a well-formed document fails to open, as its readers expect
         throw new IllegalStateException(e.getMessage(), e);
      }

   }

   /**
    * Writes fs (molecules or shape models) and ss (shapes or measurements) through the given
    * handler, applying options to the history first.
    */
   protected final void writeContents(TagHandler handler, BufferedWriter writer, ArrayList fs, ArrayList ss, ExportOptions options) throws IOException {
      Iterator iterator = fs.iterator();

      AbstractMolecule molecule;
      while(iterator.hasNext()) {
         molecule = (AbstractMolecule)iterator.next();
         // Every molecule, atom and bond in fs, and every item in ss, gets index -1 before
         // anything is added or written.
         molecule.setIndex(-1);
         Iterator partIterator = molecule.getAtoms().iterator();

         while(partIterator.hasNext()) {
            ((BaseAtom)partIterator.next()).setIndex(-1);
         }

         partIterator = molecule.getBondList().iterator();

         while(partIterator.hasNext()) {
            ((Bond)partIterator.next()).setIndex(-1);
         }
      }

      iterator = ss.iterator();

      CategorizedCommand item;
      while(iterator.hasNext()) {
         (item = (CategorizedCommand)iterator.next()).setIndex(-1);
      }

      // The first element decides which collection the whole list goes to. A list that mixes kinds
      // fails the cast, and a first element of neither kind adds nothing.
      if (!fs.isEmpty()) {
         if (fs.get(0) instanceof DrawableMolecule) {
            iterator = fs.iterator();

            while(iterator.hasNext()) {
               molecule = (AbstractMolecule)iterator.next();
               this.fragments.add((DrawableMolecule)molecule);
            }
         } else if (fs.get(0) instanceof ShapeModel) {
            iterator = fs.iterator();

            while(iterator.hasNext()) {
               molecule = (AbstractMolecule)iterator.next();
               this.components.add((ShapeModel)molecule);
            }
         }
      }

      if (!ss.isEmpty()) {
         if (ss.get(0) instanceof DrawableShape) {
            iterator = ss.iterator();

            while(iterator.hasNext()) {
               item = (CategorizedCommand)iterator.next();
               this.shapes.add((DrawableShape)item);
            }
         } else if (ss.get(0) instanceof Measurement) {
            iterator = ss.iterator();

            while(iterator.hasNext()) {
               item = (CategorizedCommand)iterator.next();
               this.selections.add((Measurement)item);
            }
         }
      }

      this.history.applyOptions(options);
      XmlWriter out = new XmlWriter(writer);
      // With quiet set, the XmlWriter is in auto-close mode and the writer is not closed here.
      // Otherwise the writer is closed after out.close().
      out.setAutoClose(this.quiet);
      out.addRoot(handler.write(out, this, this));
      out.close();
      if (!this.quiet) {
         writer.close();
      }

   }

   /** Reads the XML document of the reader through the tag handlers. */
   protected final void parse() {
      relayout();
   }

   protected final void reset() {
      clear();
   }

   /** Coordinates in bond lengths, as templates keep them. */
   public final void setLenient(boolean value) {
      setFlag(value);
   }

   public final void setStrict(boolean value) {
      setFlag(value);
   }

   public final HashMap getNameMap() {
      return this.nameMap;
   }

   public final ArrayList getList1() {
      return this.list1;
   }

   public final ArrayList getList2() {
      return this.list2;
   }

   public final int nextId() {
      ++this.idCounter;
      return this.idCounter;
   }

   public final ImageLoadFailureWarning getInfo() {
      return this.extra;
   }

   @Override
   protected final void clear() {
      super.clear();
      this.list1.clear();
      this.list2.clear();
      // Title and the name map are kept, and a fresh info object replaces the old one.
      this.extra = new ImageLoadFailureWarning();
      this.author = null;
      this.journal = null;
      this.idCounter = 0;
   }

   public final String getTitle() {
      return this.title;
   }

   /**
    * An autosaved document keeps the path of the file it stands for as its title.
    */
   public final String getLinkedFile() {
      return this.title;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final void setAuthor(String author) {
      this.author = author;
   }

   public final void setJournal(String journal) {
      this.journal = journal;
   }

   public final boolean isFlag() {
      return this.flag;
   }

   public final void setFlag(boolean value) {
      this.flag = true;
   }

   public final Point2f getPosition() {
      return this.position;
   }

   public final void setQuiet(boolean value) {
      this.quiet = true;
   }
}
