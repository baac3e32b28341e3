/*
 * Holds one named set of template entries, read from a file or a bundled resource, and the
 * scrolling list that shows them. load parses the text into sorted TemplateEntry objects and
 * builds the list. toText writes the entries back in the same format, and templates order by
 * title.
 */
package unnamed;

import java.awt.Dimension;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import javax.swing.JList;

public final class MaterialTemplate
implements Comparable
{
  final TemplatesPanel owner;
  String title;
  final String key;
  File file;
  ArrayList entries;
  JList entryList;
  private SmallScrollPane panel;
  
  public MaterialTemplate(TemplatesPanel owner, File file)
  {
    this.owner = owner;
    this.file = file;
    // The key is the file name without its extension.
    key = CanvasRenderer.stripExtension(file.getName());
    load();
  }
  
  public MaterialTemplate(TemplatesPanel owner, String key)
  {
    this.owner = owner;
    this.key = key;
    load();
  }
  
  @Override
  public final int compareTo(Object other)
  {
    if ((other instanceof MaterialTemplate))
      return title.compareTo(((MaterialTemplate)other).title);
    // Comparing with anything but a MaterialTemplate throws ClassCastException.
    throw new ClassCastException("A Template object is expected.");
  }
  
  public final String[] getNames()
  {
    // Both this and getDescriptions return null, not an empty array, when there are no entries.
    if ((entries == null) || (entries.size() == 0))
      return null;
    String[] names = new String[entries.size()];
    for (int i = 0; i < names.length; i++)
      names[i] = ((TemplateEntry)entries.get(i)).name;
    return names;
  }
  
  public final SmallScrollPane getPanelHolder()
  {
    return panel;
  }
  
  public final String[] getDescriptions()
  {
    if ((entries == null) || (entries.size() == 0))
      return null;
    String[] descriptions = new String[entries.size()];
    for (int i = 0; i < descriptions.length; i++)
      descriptions[i] = ((TemplateEntry)entries.get(i)).description;
    return descriptions;
  }
  
  public final void load()
  {
    entries = new ArrayList();
    String text = null;
    if (file != null)
    {
      // A missing file leaves entries empty, and title, entryList and panel are not set.
      if (!file.exists()) {
        return;
      }
      try
      {
        text = CanvasRenderer.readFileText(file);
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      // Without a file, the text comes from the bundled resource materials/templates/<key>.cdt.
      InputStream stream = CanvasRenderer.getResourceStream("materials/templates/" + key + ".cdt");
      try
      {
        text = CanvasRenderer.readStreamText(stream);
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
    }
    // First line is the title; each entry is a name line and a description, closed by "$$$$".
    int newline = text.indexOf('\n');
    title = text.substring(0, newline);
    String body = text.substring(newline + 1);
    if (body.length() > 0)
    {
      // Example: "T\nA\nda$$$$\nB\ndb$$$$" splits into "A\nda" and "B\ndb$$$$"; the last part's
      // trailing marker has no newline after it and is cut, giving entries (A, da) and (B, db).
      String[] parts = body.split("\\$\\$\\$\\$\n");
      int count = parts.length;
      for (int k = 0; k < count; k++)
      {
        String part = parts[k];
        if (part.endsWith("$$$$")) {
          part = part.substring(0, part.length() - 4);
        }
        int split = part.indexOf('\n');
        entries.add(new TemplateEntry(part.substring(0, split), part.substring(split + 1)));
      }
    }
    Collections.sort(entries);
    entryList = new LayoutList();
    entryList.setListData(entries.toArray());
    entryList.addMouseListener(new MaterialTemplateMouseListener(this));
    entryList.addKeyListener(new ArrowKeyListener(this));
    // The first entry starts selected, and the pane is sized to the owner's width less 20 and 70
    // high.
    entryList.setSelectedIndex(0);
    panel = new SmallScrollPane(entryList);
    panel.setPreferredSize(new Dimension(owner.getWidth() - 20, 70));
  }
  
  public final void removeAt(int index)
  {
    entries.remove(index);
  }
  
  @Override
  public final String toString()
  {
    return title;
  }
  
  public final String toText()
  {
    StringBuilder builder = new StringBuilder(title + "\n");
    Iterator iterator = entries.iterator();
    while (iterator.hasNext())
    {
      TemplateEntry entry = (TemplateEntry)iterator.next();
      // Each entry is written as its name line, its description and "$$$$\n", the format load
      // splits on.
      builder.append(entry.name + "\n" + entry.description + "$$$$\n");
    }
    return builder.toString();
  }
}
