/*
 * Image helpers together with per-drawing id labels. The instance side, bound to a ChartBuilder,
 * refreshes atom and bond id labels from AppSettings: it can number atoms per molecule, and it
 * adds, removes or fills the "*ICL_ATOM_ID" and "*ICL_BOND_ID" labels. The static side paints a
 * component into an image and turns any Image into a BufferedImage. It also renders atoms, bonds
 * and stereo centers into a bordered image, scales images in one pass or by repeated halving, and
 * tests an image for alpha.
 */
package unnamed;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.PixelGrabber;
import java.util.ArrayList;

import javax.swing.ImageIcon;

public class ImageUtils
{
    /**
     * The atoms and bonds whose id labels the update methods rewrite.
     */
    ChartBuilder model;
    
    private ImageUtils(ChartBuilder model, byte ignored)
    {
        this.model = model;
    }
    
    public final void updateAtomIds()
    {
        // With setting 1, AtomNumbering computes per-molecule numbers and stores them on each
        // molecule's atoms by index.
        if(AppSettings.atomId.value == 1)
        {
            AtomNumbering numberingTask = new AtomNumbering();
            
            ArrayList elements = ChartUtil.uniqueElements(model.atoms);
            
            for(Object obj : elements)
            {
                DrawableMolecule mol = (DrawableMolecule)obj;
                
                int[] numbers = numberingTask.numberAtoms(mol);
                
                // Requires numbers to be no longer than the molecule's atom list.
                for(int j = 0; j < numbers.length; j++)
                    ((DrawableAtom)mol.getAtoms().get(j)).setNumber(numbers[j]);
            }
        }
        
        for(int i = 0; i < model.atoms.size(); i++)
        {
            // When ids are shown, each atom's label is created on demand with empty text; when ids
            // are hidden, the label is removed and idLabel becomes null.
            Arrow idLabel = model.atoms.get(i).getProperty("*ICL_ATOM_ID");
            
            if(AppSettings.viewAtomIds.value && idLabel == null)
            {
                model.atoms.get(i).setProperty("*ICL_ATOM_ID", "");
                // Reads the property again to get the label object the setter created.
                idLabel = model.atoms.get(i).getProperty("*ICL_ATOM_ID");
            }
            else if(!AppSettings.viewAtomIds.value && idLabel != null)
            {
                model.atoms.get(i).removeProperty("*ICL_ATOM_ID");
                idLabel = null;
            }
            
            if(idLabel != null)
                idLabel.setText(AppSettings.atomId.value == 1 ? Integer.toString(model.atoms.get(i).getExplicitValence()) : Integer.toString(i + 1));
        }
    }
    
    public final void updateBondIds()
    {
        for(int i = 0; i < model.bonds.size(); i++)
        {
            // Bond labels are found and removed through StructureLayout by name, and their text is
            // always the 1-based bond index.
            Arrow idLabel = StructureLayout.findByName("*ICL_BOND_ID", model.bonds.get(i));
            
            if(AppSettings.viewBondIds.value && idLabel == null)
            {
                model.bonds.get(i).setProperty("*ICL_BOND_ID", "");
                idLabel = StructureLayout.findByName("*ICL_BOND_ID", model.bonds.get(i));
            }
            else if(!AppSettings.viewBondIds.value && idLabel != null)
            {
                StructureLayout.removeByName("*ICL_BOND_ID", model.bonds.get(i));
                idLabel = null;
            }
            
            if(idLabel != null)
                idLabel.setText(Integer.toString(i + 1));
        }
    }

    ImageUtils(ChartBuilder model)
    {
        this(model, (byte)0);
    }

    /**
     * Paints the component at its current size into an ARGB image, then passes that image through
     * scaleImage at the component's width and height.
     */
    public static BufferedImage createComponentImage(Component comp, double dbl)
    {
        Dimension size = comp.getSize();
        
        BufferedImage image = CompatibleImages.createArgbImage(size.width, size.height);
        comp.paint(image.createGraphics());
        // The target size equals the source size, so scaleImage skips progressive mode and draws
        // one pass into a new image of the same size.
        return scaleImage(image, (int)Math.round((double)comp.getWidth()), (int)Math.round((double)comp.getHeight()), RenderingHints.VALUE_INTERPOLATION_BILINEAR, true);
    }
    
    //Given an Image, creates a BufferedImage 
    public static BufferedImage toBufferedImage(Image image)
    {
        // null gives null, and a BufferedImage is returned as it is.
        if(image == null)
            return null;
        
        if(image instanceof BufferedImage)
            return (BufferedImage)image;
        
        // Wrapping the image in an ImageIcon waits for it to load, so its width and height are
        // known before the buffer is sized.
        ImageIcon icon = new ImageIcon(image);
        image = icon.getImage();
        
        BufferedImage buffImage;
        
        //Determine if the image has transparent pixels
        boolean hasAlpha = hasAlpha(image);

        if(hasAlpha)
            buffImage = CompatibleImages.createArgbImage(image.getWidth(null), image.getHeight(null));
        else
            buffImage = CompatibleImages.createRgbImage(image.getWidth(null), image.getHeight(null));
        
        if(buffImage == null) //Fall back to a plain BufferedImage
        {
            int imageType = BufferedImage.TYPE_INT_RGB;
            if(hasAlpha)
                imageType = BufferedImage.TYPE_INT_ARGB;
            buffImage = new BufferedImage(image.getWidth(null), image.getHeight(null), imageType);
        }

        //Copy image to buffered image
        Graphics graphics = buffImage.createGraphics();

        graphics.drawImage(image, 0, 0, null); //Paint the image onto the buffered image
        graphics.dispose();
        
        return buffImage;
    }
    
    /**
     * The image is the union bounds of the atoms, bonds and stereo centers plus imageBorderBuffer
     * on every side; the shift by one doubles the buffer, so bounds 100 wide with a buffer of 10
     * give 120.
     */
    public static BufferedImage renderDocumentImage(ArrayList atoms, ArrayList bonds, ArrayList stereoCenters, boolean transparent) 
    {       
        Rectangle2D unionBounds = GeometryUtils.unionBoundsOfMolecule(atoms, bonds, stereoCenters, true);
        int width = (int)Math.round(unionBounds.getWidth() + (AppSettings.imageBorderBuffer.value << 1));
        int height = (int)Math.round(unionBounds.getHeight() + (AppSettings.imageBorderBuffer.value << 1));
        
        // Empty or degenerate bounds fall back to 612 by 792 pixels.
        if(width <= 0)
            width = 612;
        
        if(height <= 0)
            height = 792;
        
        // Type 2 is BufferedImage.TYPE_INT_ARGB, so areas that are not painted stay transparent.
        BufferedImage image = new BufferedImage(width, height, 2);
        
        Graphics2D graphics = (Graphics2D)image.getGraphics();
        
        // Translating by minus (min - buffer) puts the top-left corner of the bounds at (buffer,
        // buffer) in the image.
        graphics.translate(-(unionBounds.getMinX() - AppSettings.imageBorderBuffer.value), -(unionBounds.getMinY() - AppSettings.imageBorderBuffer.value));
        
        if(!transparent && AppSettings.colorBackground.color != null)
        {
            graphics.setColor(AppSettings.colorBackground.color);
            
            // The fill reaches 5 units past the image on each side, so the background covers every
            // edge.
            graphics.fillRect((int)Math.round(unionBounds.getMinX() - AppSettings.imageBorderBuffer.value - 5), 
            (int)Math.round(unionBounds.getMinY() - AppSettings.imageBorderBuffer.value - 5), width + 10, height + 10);
        }
        
        ArrayList frags = new ArrayList();
        
        // Updates each distinct fragment once before drawing, using frags to track which ones are
        // done.
        for(int i = 0; i < atoms.size(); i++)
        {
            DrawableAtom atom = (DrawableAtom)atoms.get(i);
            
            if(!frags.contains(atom.getFragment()))
            {
                frags.add(atom.getFragment());
                atom.getFragment().update();
            }
        }
        
        // Stereochemistry is fixed through a new ChartBuilder over the same lists, after the
        // fragments update and before painting.
        ChartBuilder model = new ChartBuilder(atoms, bonds);
        model.fixStereochemistry();
        
        RenderUtils.paintPages(graphics, atoms, stereoCenters);
        graphics.dispose();

        return image;
    }
    
    /**
     * Scales to newWidth by newHeight. Progressive mode runs only when both sides shrink: each
     * pass halves width and height, never going below the target, and uses bilinear hints. For
     * example, 800x600 to 150x100 runs through 400x300, 200x150 and 150x100. Otherwise a single
     * pass draws straight to the target with the given hint.
     */
    public static BufferedImage scaleImage(BufferedImage image, int newWidth, int newHeight, Object hintScaling, boolean progressive)
    {
        int bufferedImageType = 1;

        // getTransparency returns OPAQUE (1), BITMASK (2) or TRANSLUCENT (3), and TYPE_INT_RGB is
        // also 1, so opaque images get type 1 and all others get type 2.
        if(image.getTransparency() != BufferedImage.TYPE_INT_RGB)
            bufferedImageType = 2;
        
        if(image.getWidth() <= newWidth || image.getHeight() <= newHeight)//Progressive scaling is only used when both dimensions shrink
            progressive = false;
        
        BufferedImage scaledImage = image;
        BufferedImage scratchImage = null;
        Graphics2D graphics2d = null;
        
        int previousWidth = scaledImage.getWidth();
        int previousHeight = scaledImage.getHeight();
        
        // A nonzero value for non-opaque images makes every pass draw into a fresh scratch image,
        // while opaque images reuse the first one.
        int conversionFactor = (image.getTransparency() != BufferedImage.TYPE_INT_RGB) ? 1 : 0;
        
        int targetWidth;
        int targetHeight;
        
        if(progressive)
        {
            targetWidth = image.getWidth();
            targetHeight = image.getHeight();
            hintScaling = RenderingHints.VALUE_INTERPOLATION_BILINEAR;
        }
        else
        {
            targetWidth = newWidth;
            targetHeight = newHeight;
        }

        for(;;)
        {
            if(progressive &&  targetWidth > newWidth)
            {
                targetWidth /= 2;
                
                if(targetWidth < newWidth)
                    targetWidth = newWidth;
            }
            
            if(progressive && targetHeight > newHeight)
            {
                targetHeight /= 2;
                if(targetHeight < newHeight)
                    targetHeight = newHeight;
            }
            
            if(scratchImage == null || conversionFactor != 0)
            {
                if(bufferedImageType == BufferedImage.TYPE_INT_RGB)
                    scratchImage = CompatibleImages.createRgbImage(targetWidth, targetHeight);
                else
                    scratchImage = CompatibleImages.createArgbImage(targetWidth, targetHeight);

                graphics2d = scratchImage.createGraphics();
            }
            
            graphics2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION, hintScaling);
            graphics2d.drawImage(scaledImage, 0, 0, targetWidth, targetHeight, 0, 0, previousWidth, previousHeight, null);
            
            previousWidth = targetWidth;
            previousHeight = targetHeight;
            
            scaledImage = scratchImage;
            
            // Stops once both sides reach the target; in single-pass mode that happens on the
            // first pass.
            if(targetWidth == newWidth && targetHeight == newHeight)
                break;
        }
        
        graphics2d.dispose();
        
        if(newWidth != scaledImage.getWidth() || newHeight != scaledImage.getHeight())//Ensures scaledImage is the right size
        {
            // An opaque progressive run keeps its first, larger scratch image, so the result is
            // copied into a new image of the exact size.
            BufferedImage temp;

            if(bufferedImageType == BufferedImage.TYPE_INT_RGB)
                temp = CompatibleImages.createRgbImage(newWidth, newHeight);
            else
                temp = CompatibleImages.createArgbImage(newWidth, newHeight);

            graphics2d = temp.createGraphics();
            
            graphics2d.drawImage(scaledImage, 0, 0, null);
            graphics2d.dispose();
            scaledImage = temp;
        }
        
        return scaledImage;
    }   
    
    /**
     * A BufferedImage answers from its color model; for any other image, a PixelGrabber grabs one
     * pixel at the origin so it learns the source color model.
     */
    public static boolean hasAlpha(Image image)
    {
        if(image instanceof BufferedImage)
        {
            BufferedImage buffImg = (BufferedImage)image;
            return buffImg.getColorModel().hasAlpha();
        }
        
        PixelGrabber pg = new PixelGrabber(image, 0, 0, 1, 1, false);
        try {pg.grabPixels();}
        catch(InterruptedException e){}
        
        ColorModel cm = pg.getColorModel();
        return cm.hasAlpha();
    }
    
    private ImageUtils() {}
}
