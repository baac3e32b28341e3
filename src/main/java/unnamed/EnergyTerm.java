/*
 * Tabulates the Joback-Reid group contributions as one enum constant per group, each holding a
 * SMARTS query and fifteen numbers given in the fixed column order of the header comment. The
 * constructor packs the four heat-capacity terms and the two viscosity terms into arrays and keeps
 * every other contribution in its own field. The SMARTS text becomes a query structure only on the
 * first getPattern call, through the parser held by GroupContribution, and is then cached in the
 * constant. getAll returns every group in declaration order.
 */
package unnamed;

/**
 * The structural groups of the Joback-Reid group-contribution method (see
 * GroupContribution.reference), each with the SMARTS pattern that finds it and its contributions
 * to the estimated properties. A contribution the method does not tabulate for a group is NaN, so
 * any estimate that needs it comes out NaN.
 */
public enum EnergyTerm {
	// Columns: SMARTS, Tc, Pc, Vc, Tb, Tm, Hform, Gform, Cp a, b, c, d, Hfus, Hvap, viscosity a, b
	METHYL("[CX4H3]", 0.0141f, -0.0012f, 65f, 23.58f, -5.10f, -76.45f, -43.96f, 19.5f, -8.08E-3f, 1.53E-4f, -9.67E-8f, 0.908f, 2.373f, 548.29f, -1.719f),
	/**
	 * Chain and ring forms of the same carbon are told apart by !R and R in the SMARTS, so a CH2
	 * in a ring matches RING_METHYLENE and not METHYLENE. ALCOHOL and PHENOL are split the same
	 * way, on whether the OH is bonded to an aromatic atom.
	 */
	METHYLENE("[!R;CX4H2]", 0.0189f, 0.0000f, 56f, 22.88f, 11.27f, -20.64f, 8.42f, -0.909f, 9.50E-2f, -5.44E-5f, 1.19E-8f, 2.590f, 2.226f, 94.16f, -0.199f),
	METHINE("[!R;CX4H1]", 0.0164f, 0.0020f, 41f, 21.74f, 12.64f, 29.89f, 58.36f, -23.0f, 2.04E-1f, -2.65E-4f, 1.20E-7f, 0.749f, 1.691f, -322.15f, 1.187f),
	QUATERNARY_CARBON("[!R;CX4H0]", 0.0067f, 0.0043f, 27f, 18.25f, 46.43f, 82.23f, 116.02f, -66.2f, 4.27E-1f, -6.41E-4f, 3.01E-7f, -1.460f, 0.636f, -573.56f, 2.307f),
	VINYLIDENE_CH2("[CX3H2]", 0.0113f, -0.0028f, 56f, 18.18f, -4.32f, -9.63f, 3.77f, 23.6f, -3.81E-2f, 1.72E-4f, -1.03E-7f, -0.473f, 1.724f, 495.01f, -1.539f),
	VINYL_CH("[!R;CX3H1]", 0.0129f, -0.0006f, 46f, 24.96f, 8.73f, 37.97f, 48.53f, -8.00f, 1.05E-1f, -9.63E-5f, 3.56E-8f, 2.691f, 2.205f, 82.28f, -0.242f),
	/**
	 * VINYL_C and several groups below carry NaN for both viscosity terms, so a liquid viscosity
	 * estimate for any molecule that contains one of them comes out NaN even when all its other
	 * groups are tabulated.
	 */
	VINYL_C("[!R;CX3H0]", 0.0117f, 0.0011f, 38f, 24.14f, 11.14f, 83.99f, 92.36f, -28.1f, 2.08E-1f, -3.06E-4f, 1.46E-7f, 3.063f, 2.138f, Float.NaN, Float.NaN),
	ALLENE_C("[$([CX2H0](=*)=*)]", 0.0026f, 0.0028f, 36f, 26.15f, 17.78f, 142.14f, 136.70f, 27.4f, -5.57E-2f, 1.01E-4f, -5.02E-8f, 4.720f, 2.661f, Float.NaN, Float.NaN),
	ALKYNE_CH("[$([CX2H1]#*)]", 0.0027f, -0.0008f, 46f, 9.20f, -11.18f, 79.30f, 77.71f, 24.5f, -2.71E-2f, 1.11E-4f, -6.78E-8f, 2.322f, 1.155f, Float.NaN, Float.NaN),
	ALKYNE_C("[$([CX2H0]#*)]", 0.0020f, 0.0016f, 37f, 27.38f, 64.32f, 115.51f, 109.82f, 7.87f, 2.01E-2f, -8.33E-6f, 1.39E-9f, 4.151f, 3.302f, Float.NaN, Float.NaN),
	RING_METHYLENE("[R;CX4H2]", 0.0100f, 0.0025f, 48f, 27.15f, 7.75f, -26.80f, -3.68f, -6.03f, 8.54E-2f, -8.00E-6f, -1.80E-8f, 0.490f, 2.398f, 307.53f, -0.798f),
	RING_METHINE("[R;CX4H1]", 0.0122f, 0.0004f, 38f, 21.78f, 19.88f, 8.67f, 40.99f, -20.5f, 1.62E-1f, -1.60E-4f, 6.24E-8f, 3.243f, 1.942f, -394.29f, 1.251f),
	RING_QUATERNARY_CARBON("[R;CX4H0]", 0.0042f, 0.0061f, 27f, 21.32f, 60.15f, 79.72f, 87.88f, -90.9f, 5.57E-1f, -9.00E-4f, 4.69E-7f, -1.373f, 0.644f, Float.NaN, Float.NaN),
	RING_VINYL_CH("[R;CX3H1,cX3H1]", 0.0082f, 0.0011f, 41f, 26.73f, 8.13f, 2.09f, 11.30f, -2.14f, 5.74E-2f, -1.64E-6f, -1.59E-8f, 1.101f, 2.544f, 259.65f, -0.702f),
	RING_VINYL_C("[$([R;#6X3H0]);!$([R;#6X3H0]=[#8])]", 0.0143f, 0.0008f, 32f, 31.01f, 37.02f, 46.43f, 54.05f, -8.25f, 1.01E-1f, -1.42E-4f, 6.78E-8f, 2.394f, 3.059f, -245.74f, 0.912f),
	FLUORINE("[F]", 0.0111f, -0.0057f, 27f, -0.03f, -15.78f, -251.92f, -247.19f, 26.5f, -9.13E-2f, 1.91E-4f, -1.03E-7f, 1.398f, -0.670f, Float.NaN, Float.NaN),
	CHLORINE("[Cl]", 0.0105f, -0.0049f, 58f, 38.13f, 13.55f, -71.55f, -64.31f, 33.3f, -9.63E-2f, 1.87E-4f, -9.96E-8f, 2.515f, 4.532f, 625.45f, -1.814f),
	BROMINE("[Br]", 0.0133f, 0.0057f, 71f, 66.86f, 43.43f, -29.48f, -38.06f, 28.6f, -6.49E-2f, 1.36E-4f, -7.45E-8f, 3.603f, 6.582f, 738.91f, -2.038f),
	IODINE("[I]", 0.0068f, -0.0034f, 97f, 93.84f, 41.69f, 21.06f, 5.74f, 32.1f, -6.41E-2f, 1.26E-4f, -6.87E-8f, 2.724f, 9.520f, 809.55f, -2.224f),
	ALCOHOL("[OX2H;!$([OX2H]-a);!$([OX2H]-[#6]=[O])]", 0.0741f, 0.0112f, 28f, 92.88f, 44.45f, -208.04f, -189.20f, 25.7f, -6.91E-2f, 1.77E-4f, -9.88E-8f, 2.406f, 16.826f, 2173.72f, -5.057f),
	PHENOL("[OX2H;$([OX2H]-a)]", 0.0240f, 0.0184f, -25f, 76.34f, 82.83f, -221.65f, -197.37f, -2.81f, 1.11E-1f, -1.16E-4f, 4.94E-8f, 4.490f, 12.499f, 3018.17f, -7.314f),
	ETHER("[OX2H0;!R;!$([OX2H0]-[#6]=[#8])]", 0.0168f, 0.0015f, 18f, 22.42f, 22.23f, -132.22f, -105.00f, 25.5f, -6.32E-2f, 1.11E-4f, -5.48E-8f, 1.188f, 2.410f, 122.09f, -0.386f),
	RING_ETHER("[#8X2H0;R;!$([#8X2H0]~[#6]=[#8])]", 0.0098f, 0.0048f, 13f, 31.22f, 23.05f, -138.16f, -98.22f, 12.2f, -1.26E-2f, 6.03E-5f, -3.86E-8f, 5.879f, 4.682f, 440.24f, -0.953f),
	/**
	 * KETONE excludes a carbonyl carbon that is also bonded to an ether-type oxygen, so acid and
	 * ester carbonyls fall to CARBOXYLIC_ACID and ESTER rather than being counted here as well.
	 */
	KETONE("[$([CX3H0](=[OX1]));!$([CX3](=[OX1])-[OX2]);!R]=O", 0.0380f, 0.0031f, 62f, 76.75f, 61.20f, -133.22f, -120.50f, 6.45f, 6.70E-2f, -3.57E-5f, 2.86E-9f, 4.189f, 8.972f, 340.35f, -0.350f),
	RING_KETONE("[$([#6X3H0](=[OX1]));!$([#6X3](=[#8X1])~[#8X2]);R]=O", 0.0284f, 0.0028f, 55f, 94.97f, 75.97f, -164.50f, -126.27f, 30.4f, -8.29E-2f, 2.36E-4f, -1.31E-7f, Float.NaN, 6.645f, Float.NaN, Float.NaN),
	ALDEHYDE("[CX3H1](=O)[#6]", 0.0379f, 0.0030f, 82f, 72.24f, 36.90f, -162.03f, -143.48f, 30.9f, -3.36E-2f, 1.60E-4f, -9.88E-8f, 3.197f, 9.093f, 740.92f, -1.713f),
	CARBOXYLIC_ACID("[OX2H]-[C]=O", 0.0791f, 0.0077f, 89f, 169.09f, 155.50f, -426.72f, -387.87f, 24.1f, 4.27E-2f, 8.04E-5f, -6.87E-8f, 11.051f, 19.537f, 1317.23f, -2.578f),
	ESTER("[#6X3H0;!$([#6X3H0](~O)(~O)(~O))](=[#8X1])[#8X2H0]", 0.0481f, 0.0005f, 82f, 81.10f, 53.60f, -337.92f, -301.95f, 24.5f, 4.02E-2f, 4.02E-5f, -4.52E-8f, 6.959f, 9.633f, 483.88f, -0.966f),
	OXYGEN_OTHER("[OX1H0;!$([OX1H0]~[#6X3]);!$([OX1H0]~[#7X3]~[#8])]", 0.0143f, 0.0101f, 36f, -10.50f, 2.08f, -247.61f, -250.83f, 6.82f, 1.96E-2f, 1.27E-5f, -1.78E-8f, 3.624f, 5.909f, 675.24f, -1.340f),
	PRIMARY_AMINE("[NX3H2]", 0.0243f, 0.0109f, 38f, 73.23f, 66.89f, -22.02f, 14.07f, 26.9f, -4.12E-2f, 1.64E-4f, -9.76E-8f, 3.515f, 10.788f, Float.NaN, Float.NaN),
	SECONDARY_AMINE("[NX3H1;!R]", 0.0295f, 0.0077f, 35f, 50.17f, 52.66f, 53.47f, 89.39f, -1.21f, 7.62E-2f, -4.86E-5f, 1.05E-8f, 5.099f, 6.436f, Float.NaN, Float.NaN),
	RING_SECONDARY_AMINE("[#7X3H1;R]", 0.0130f, 0.0114f, 29f, 52.82f, 101.51f, 31.65f, 75.61f, 11.8f, -2.30E-2f, 1.07E-4f, -6.28E-8f, 7.490f, 6.930f, Float.NaN, Float.NaN),
	TERTIARY_AMINE("[#7X3H0;!$([#7](~O)~O)]", 0.0169f, 0.0074f, 9f, 11.74f, 48.84f, 123.34f, 163.16f, -31.1f, 2.27E-1f, -3.20E-4f, 1.46E-7f, 4.703f, 1.896f, Float.NaN, Float.NaN),
	/**
	 * IMINE gives only Tc, Pc, Tb, Hform and Hvap; its Vc, Tm, Gform, all four Cp terms, Hfus and
	 * viscosity are NaN. A molecule with a chain imine therefore still gets a boiling point but no
	 * melting point or heat capacity.
	 */
	IMINE("[#7X2H0;!R]", 0.0255f, -0.0099f, Float.NaN, 74.60f, Float.NaN, 23.61f, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, 3.335f, Float.NaN, Float.NaN),
	RING_IMINE("[#7X2H0;R]", 0.0085f, 0.0076f, 34f, 57.55f, 68.40f, 55.52f, 79.93f, 8.83f, -3.84E-3f, 4.35E-5f, -2.60E-8f, 3.649f, 6.528f, Float.NaN, Float.NaN),
	/**
	 * IMINE_NH is the reverse case: Tc, Pc and Vc are NaN, so its critical properties come out
	 * NaN, while Tb through the Cp terms are given.
	 */
	IMINE_NH("[#7X2H1]", Float.NaN, Float.NaN, Float.NaN, 83.08f, 68.91f, 93.70f, 119.66f, 5.69f, -4.12E-3f, 1.28E-4f, -8.88E-8f, Float.NaN, 12.169f, Float.NaN, Float.NaN),
	NITRILE("[#6X2]#[#7X1H0]", 0.0496f, -0.0101f, 91f, 125.66f, 59.89f, 88.43f, 89.22f, 36.5f, -7.33E-2f, 1.84E-4f, -1.03E-7f, 2.414f, 12.851f, Float.NaN, Float.NaN),
	NITRO("[$([#7X3,#7X3+][!#8])](=[O])~[O-]", 0.0437f, 0.0064f, 91f, 152.54f, 127.24f, -66.57f, -16.83f, 25.9f, -3.74E-3f, 1.29E-4f, -8.88E-8f, 9.679f, 16.738f, Float.NaN, Float.NaN),
	THIOL("[SX2H]", 0.0031f, 0.0084f, 63f, 63.56f, 20.09f, -17.33f, -22.99f, 35.3f, -7.58E-2f, 1.85E-4f, -1.03E-7f, 2.360f, 6.884f, Float.NaN, Float.NaN),
	THIOETHER("[#16X2H0;!R]", 0.0119f, 0.0049f, 54f, 68.78f, 34.40f, 41.87f, 33.12f, 19.6f, -5.61E-3f, 4.02E-5f, -2.76E-8f, 4.130f, 6.817f, Float.NaN, Float.NaN),
	RING_THIOETHER("[#16X2H0;R]", 0.0019f, 0.0051f, 38f, 52.10f, 79.93f, 39.10f, 27.76f, 16.7f, 4.81E-3f, 2.77E-5f, -2.11E-8f, 1.557f, 5.984f, Float.NaN, Float.NaN);

	/**
	 * Kept as written so getSmarts can return it and getPattern can parse it on first use.
	 */
	private final String smarts;
	private final float criticalTemperature, criticalPressure, criticalVolume, boilingPoint, meltingPoint;
	private final float formationEnthalpy, formationGibbsEnergy;
	private final float[] heatCapacityCoefficients;
	private final float fusionEnthalpy, vaporizationEnthalpy;
	private final float[] coefficients;
	/**
	 * The only field that changes after construction: it starts null and getPattern fills it once.
	 * Each enum constant is a single instance, so the cached pattern is shared by every caller in
	 * the program.
	 */
	private SmartsMolecule pattern;

	/**
	 * All arguments after the SMARTS are floats matched by position, so a value placed in the
	 * wrong column still compiles; each row must follow the order of the column comment above the
	 * constants.
	 */
	private EnergyTerm(String smarts, float tc, float pc, float vc, float tb, float tm, float hForm, float gForm, float cpA, float cpB,
			float cpC, float cpD, float hFus, float hVap, float viscosityA, float viscosityB) {
		this.smarts = smarts;
		criticalTemperature = tc;
		criticalPressure = pc;
		criticalVolume = vc;
		boilingPoint = tb;
		meltingPoint = tm;
		formationEnthalpy = hForm;
		formationGibbsEnergy = gForm;
		// Index 0 holds a and index 3 holds d, in the same order as the constructor arguments.
		heatCapacityCoefficients = new float[] { cpA, cpB, cpC, cpD };
		fusionEnthalpy = hFus;
		vaporizationEnthalpy = hVap;
		// Index 0 holds viscosity a and index 1 viscosity b; both are NaN together for groups
		// without a viscosity contribution.
		coefficients = new float[] { viscosityA, viscosityB };
	}

	/**
	 * values() returns a new copy of the constant array on each call, so a caller may sort or
	 * overwrite the result without affecting other callers. The order is declaration order, METHYL
	 * first and RING_THIOETHER last.
	 */
	public static EnergyTerm[] getAll() {
		return values();
	}

	/**
	 * The query structure for this group, parsed from its SMARTS the first time it is asked for.
	 */
	public final synchronized SmartsMolecule getPattern() {
		// The check and the assignment both run under the constant's lock, so two threads asking
		// at once cannot both parse, and neither sees a half-set field.
		if (pattern == null) {
			pattern = GroupContribution.groupTable.parse(smarts);
		}
		return pattern;
	}

	public final String getSmarts() {
		return smarts;
	}

	/** Contribution to the critical temperature sum (dimensionless). */
	public final float getCriticalTemperature() {
		return criticalTemperature;
	}

	/** Contribution to the critical pressure sum (bar^-1/2). */
	public final float getCriticalPressure() {
		return criticalPressure;
	}

	/** Contribution to the critical volume (cm^3/mol). */
	public final float getCriticalVolume() {
		return criticalVolume;
	}

	/** Contribution to the normal boiling point (K). */
	public final float getBoilingPoint() {
		return boilingPoint;
	}

	/** Contribution to the freezing point (K). */
	public final float getMeltingPoint() {
		return meltingPoint;
	}

	/** Contribution to the ideal-gas enthalpy of formation at 298 K (kJ/mol). */
	public final float getFormationEnthalpy() {
		return formationEnthalpy;
	}

	/** Contribution to the ideal-gas Gibbs energy of formation at 298 K (kJ/mol). */
	public final float getFormationGibbsEnergy() {
		return formationGibbsEnergy;
	}

	/** The a, b, c and d contributions to the ideal-gas heat capacity polynomial in T (J/mol K). */
	public final float[] getHeatCapacityCoefficients() {
		// The same array instance is returned on every call, so writing into it would change the
		// contributions used by every later estimate; callers must copy it before changing it.
		return heatCapacityCoefficients;
	}

	/** Contribution to the enthalpy of fusion (kJ/mol). */
	public final float getFusionEnthalpy() {
		return fusionEnthalpy;
	}

	/** Contribution to the enthalpy of vaporization at the boiling point (kJ/mol). */
	public final float getVaporizationEnthalpy() {
		return vaporizationEnthalpy;
	}

	/** The a and b contributions to the liquid viscosity. */
	public final float[] getCoefficients() {
		// Shared in the same way as the heat-capacity array: the same instance each call, and
		// callers must not write into it.
		return coefficients;
	}
}
