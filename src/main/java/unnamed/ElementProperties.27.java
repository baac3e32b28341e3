package unnamed;

import java.awt.Color;

/**
 * Assigns a display color to each chemical element.
 */
public final class ElementProperties {

  // Shared with every color entry registered below.
  public static Reference reference;

  /**
   * Adds one ColorReference to the property list of each element listed below, in alphabetical
   * order by constant name, and every entry shares the static reference field as it stands when
   * this runs. The reference is read on each line, not once, so assigning that field partway
   * through would split the entries between two values. Calling this twice appends a second entry
   * per element, because nothing here checks for an existing color first.
   */
  private static void registerColors() {
    // A single local is reused for every element because each Color is handed to its
    // ColorReference at once and is never touched again here. Only one assignment sits between
    // each pair of add calls, so moving an add above its assignment would give that element the
    // previous element's color.
    Color color;
    // The float Color constructor takes red, green and blue in the range 0.0 to 1.0 and throws
    // IllegalArgumentException outside it. Most of these values are whole eighths of 255, so
    // 0.4392157f stores as 0.4392157 * 255 + 0.5, about 112, in the 0 to 255 integer the Color
    // keeps.
    color = new Color(0.4392157f, 0.67058825f, 0.98039216f);
    Element.ACTINIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.7490196f, 0.6509804f, 0.6509804f);
    Element.ALUMINUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.32941177f, 0.36078432f, 0.9490196f);
    Element.AMERICIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.61960787f, 0.3882353f, 0.70980394f);
    Element.ANTIMONY.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.50196075f, 0.81960785f, 0.8901961f);
    Element.ARGON.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.7411765f, 0.50196075f, 0.8901961f);
    Element.ARSENIC.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.45882353f, 0.30980393f, 0.27058825f);
    Element.ASTATINE.getProperties().add(new ColorReference(color, reference));
    // A component of exactly 0.0f or 1.0f maps to 0 or 255, the ends of the range, so this color
    // has no red or blue at all.
    color = new Color(0.0f, 0.7882353f, 0.0f);
    Element.BARIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.5411765f, 0.30980393f, 0.8901961f);
    Element.BERKELIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.7607843f, 1.0f, 0.0f);
    Element.BERYLLIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.61960787f, 0.30980393f, 0.70980394f);
    Element.BISMUTH.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.8784314f, 0.0f, 0.21960784f);
    Element.BOHRIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(1.0f, 0.70980394f, 0.70980394f);
    Element.BORON.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.6509804f, 0.16078432f, 0.16078432f);
    Element.BROMINE.getProperties().add(new ColorReference(color, reference));
    color = new Color(1.0f, 0.8509804f, 0.56078434f);
    Element.CADMIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.23921569f, 1.0f, 0.0f);
    Element.CALCIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.6313726f, 0.21176471f, 0.83137256f);
    Element.CALIFORNIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.2f, 1.0f, 0.2f);
    Element.CARBON.getProperties().add(new ColorReference(color, reference));
    color = new Color(1.0f, 1.0f, 0.78039217f);
    Element.CERIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.34117648f, 0.09019608f, 0.56078434f);
    Element.CESIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.12156863f, 0.9411765f, 0.12156863f);
    Element.CHLORINE.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.5411765f, 0.6f, 0.78039217f);
    Element.CHROMIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.9411765f, 0.5647059f, 0.627451f);
    Element.COBALT.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.78431374f, 0.50196075f, 0.2f);
    Element.COPPER.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.47058824f, 0.36078432f, 0.8901961f);
    Element.CURIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.81960785f, 0.0f, 0.30980393f);
    Element.DUBNIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.12156863f, 1.0f, 0.78039217f);
    Element.DYSPROSIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.7019608f, 0.12156863f, 0.83137256f);
    Element.EINSTEINIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.0f, 0.9019608f, 0.45882353f);
    Element.ERBIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.38039216f, 1.0f, 0.78039217f);
    Element.EUROPIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.7019608f, 0.12156863f, 0.7294118f);
    Element.FERMIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.7019608f, 1.0f, 1.0f);
    Element.FLUORINE.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.25882354f, 0.0f, 0.4f);
    Element.FRANCIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.27058825f, 1.0f, 0.78039217f);
    Element.GADOLINIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.7607843f, 0.56078434f, 0.56078434f);
    Element.GALLIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.4f, 0.56078434f, 0.56078434f);
    Element.GERMANIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(1.0f, 0.81960785f, 0.13725491f);
    Element.GOLD.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.3019608f, 0.7607843f, 1.0f);
    Element.HAFNIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.9019608f, 0.0f, 0.18039216f);
    Element.HASSIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.8509804f, 1.0f, 1.0f);
    Element.HELIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.0f, 1.0f, 0.6117647f);
    Element.HOLMIUM.getProperties().add(new ColorReference(color, reference));
    // These components are not whole multiples of 1/255, so each is rounded. For example, 0.9f *
    // 255 is 229.5, and adding 0.5 and truncating gives 230. A round trip through getRed and back
    // would not give 0.9f exactly.
    color = new Color(0.9f, 0.9f, 0.9f);
    Element.HYDROGEN.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.6509804f, 0.45882353f, 0.4509804f);
    Element.INDIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.5803922f, 0.0f, 0.5803922f);
    Element.IODINE.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.09019608f, 0.32941177f, 0.5294118f);
    Element.IRIDIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.8784314f, 0.4f, 0.2f);
    Element.IRON.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.36078432f, 0.72156864f, 0.81960785f);
    Element.KRYPTON.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.4392157f, 0.83137256f, 1.0f);
    Element.LANTHANUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.78039217f, 0.0f, 0.4f);
    Element.LAWRENCIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.34117648f, 0.34901962f, 0.38039216f);
    Element.LEAD.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.8f, 0.50196075f, 1.0f);
    Element.LITHIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.0f, 0.67058825f, 0.14117648f);
    Element.LUTETIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.5411765f, 1.0f, 0.0f);
    Element.MAGNESIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.6117647f, 0.47843137f, 0.78039217f);
    Element.MANGANESE.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.92156863f, 0.0f, 0.14901961f);
    Element.MEITNERIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.7019608f, 0.050980393f, 0.6509804f);
    Element.MENDELEVIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.72156864f, 0.72156864f, 0.8156863f);
    Element.MERCURY.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.32941177f, 0.70980394f, 0.70980394f);
    Element.MOLYBDENUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.78039217f, 1.0f, 0.78039217f);
    Element.NEODYMIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.7019608f, 0.8901961f, 0.9607843f);
    Element.NEON.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.0f, 0.50196075f, 1.0f);
    Element.NEPTUNIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.3137255f, 0.8156863f, 0.3137255f);
    Element.NICKEL.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.4509804f, 0.7607843f, 0.7882353f);
    Element.NIOBIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.2f, 0.2f, 1.0f);
    Element.NITROGEN.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.7411765f, 0.050980393f, 0.5294118f);
    Element.NOBELIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.14901961f, 0.4f, 0.5882353f);
    Element.OSMIUM.getProperties().add(new ColorReference(color, reference));
    // 0.3f * 255 is 76.5, which rounds to 77, so the stored red and green for this entry sit
    // slightly above 0.3.
    color = new Color(1.0f, 0.3f, 0.3f);
    Element.OXYGEN.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.0f, 0.4117647f, 0.52156866f);
    Element.PALLADIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(1.0f, 0.50196075f, 0.0f);
    Element.PHOSPHORUS.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.8156863f, 0.8156863f, 0.8784314f);
    Element.PLATINUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.0f, 0.41960785f, 1.0f);
    Element.PLUTONIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.67058825f, 0.36078432f, 0.0f);
    Element.POLONIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.56078434f, 0.25098038f, 0.83137256f);
    Element.POTASSIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.8509804f, 1.0f, 0.78039217f);
    Element.PRASEODYMIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.6392157f, 1.0f, 0.78039217f);
    Element.PROMETHIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.0f, 0.6313726f, 1.0f);
    Element.PROTACTINIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.0f, 0.49019608f, 0.0f);
    Element.RADIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.25882354f, 0.50980395f, 0.5882353f);
    Element.RADON.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.14901961f, 0.49019608f, 0.67058825f);
    Element.RHENIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.039215688f, 0.49019608f, 0.54901963f);
    Element.RHODIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.4392157f, 0.18039216f, 0.6901961f);
    Element.RUBIDIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.14117648f, 0.56078434f, 0.56078434f);
    Element.RUTHENIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.8f, 0.0f, 0.34901962f);
    Element.RUTHERFORDIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.56078434f, 1.0f, 0.78039217f);
    Element.SAMARIUM.getProperties().add(new ColorReference(color, reference));
    // The single value 0.9019608f is repeated for all three components, which gives a gray with no
    // hue. It differs from the plain 0.9f used a few entries earlier only in the stored byte, 230
    // in both cases, because the rounding lands on the same integer.
    color = new Color(0.9019608f, 0.9019608f, 0.9019608f);
    Element.SCANDIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.8509804f, 0.0f, 0.27058825f);
    Element.SEABORGIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(1.0f, 0.6313726f, 0.0f);
    Element.SELENIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.9411765f, 0.78431374f, 0.627451f);
    Element.SILICON.getProperties().add(new ColorReference(color, reference));
    // Equal components again give a neutral gray. 0.7529412f times 255 is 192, so the stored value
    // of each channel is 192.
    color = new Color(0.7529412f, 0.7529412f, 0.7529412f);
    Element.SILVER.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.67058825f, 0.36078432f, 0.9490196f);
    Element.SODIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.0f, 1.0f, 0.0f);
    Element.STRONTIUM.getProperties().add(new ColorReference(color, reference));
    // 0.775f * 255 is 197.625 and 0.25f * 255 is 63.75, which round to 198 and 64. Like the other
    // decimal literals in this list, these components are not exact byte fractions, so editing
    // them changes the stored color only when the rounded byte changes.
    color = new Color(0.9f, 0.775f, 0.25f);
    Element.SULFUR.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.3019608f, 0.6509804f, 1.0f);
    Element.TANTALUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.23137255f, 0.61960787f, 0.61960787f);
    Element.TECHNETIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.83137256f, 0.47843137f, 0.0f);
    Element.TELLURIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.1882353f, 1.0f, 0.78039217f);
    Element.TERBIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.6509804f, 0.32941177f, 0.3019608f);
    Element.THALLIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.0f, 0.7294118f, 1.0f);
    Element.THORIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.0f, 0.83137256f, 0.32156864f);
    Element.THULIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.4f, 0.50196075f, 0.50196075f);
    Element.TIN.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.7490196f, 0.7607843f, 0.78039217f);
    Element.TITANIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.12941177f, 0.5803922f, 0.8392157f);
    Element.TUNGSTEN.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.0f, 0.56078434f, 1.0f);
    Element.URANIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.6509804f, 0.6509804f, 0.67058825f);
    Element.VANADIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.25882354f, 0.61960787f, 0.6901961f);
    Element.XENON.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.0f, 0.7490196f, 0.21960784f);
    Element.YTTERBIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.5803922f, 1.0f, 1.0f);
    Element.YTTRIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.49019608f, 0.50196075f, 0.6901961f);
    Element.ZINC.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.5803922f, 0.8784314f, 0.8784314f);
    Element.ZIRCONIUM.getProperties().add(new ColorReference(color, reference));

  }

}
