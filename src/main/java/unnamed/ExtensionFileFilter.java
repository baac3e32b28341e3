/*
 * A Swing file filter that accepts directories and any file whose name ends in a dot followed by
 * one of a set of lower-cased extensions. The string constructor builds a disabled filter that
 * only supplies a description and rejects everything, directories included.
 */
package unnamed;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public final class ExtensionFileFilter extends FileFilter 
{
    private final String description;
    private final String[] extensions;
    
    private boolean disabled = false;
    
    public ExtensionFileFilter(String descript) 
    {
        this.description = descript;
        this.extensions = new String[] { "" };
        this.disabled = true;
    }
    
    public ExtensionFileFilter(FileTypeDescriptor descript) 
    {
        this.description = descript.getHtmlLabel();
        this.extensions = descript.getExtensions();
        // Lower-cases the extensions array in place; accept also lower-cases the file name, so
        // matching ignores case.
        lowerCaseAll(this.extensions);
    }
    
    @Override
    public final boolean accept(File file) 
    {
        if(this.disabled)
            return false;
        else if(file.isDirectory())
            return true;
        else
        {
            String fileName = file.getName().toLowerCase();
            String[] allowedExte;
            int numExten = (allowedExte = this.extensions).length;
            
            for(int i = 0; i < numExten; i++)
            {
                String fileExte = allowedExte[i];
                
                // The name must be longer than the suffix, end with it and have a dot just before
                // it. For "png", "a.png" passes, but "apng" and a bare "png" do not.
                if(fileName.length() > fileExte.length() && fileName.endsWith(fileExte) && fileName.charAt(fileName.length() - fileExte.length() - 1) == '.')
                    return true;
            }
            
            return false;
        }
        
    }
    
    @Override
    public final String getDescription() 
    {
        return this.description;
    }
    
    private static void lowerCaseAll(String[] strs)
    {
        for(int i = 0, size = strs.length; i < size; i++)
            strs[i] = strs[i].toLowerCase();
    }

    public final String[] getExtensions()
    {
        return extensions;
    }
}
