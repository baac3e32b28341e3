/*
 * Builds a dropdown of orbital and bonding shape tools from a sparse array of up to 50 ShapeAction
 * slots, grouped in fives by AtomType. That array is passed to initLayout together with a default
 * action. Each action combines an AtomType, a boolean argument and a boolean flag array whose
 * length depends on the type.
 */
package unnamed;

public final class OrbitalTool extends DropdownButton {
	public OrbitalTool(AppContext appContext) {
		super(appContext, "Orbital Tool", appContext.getToolbar().getButtonGroup());
		// Groups start at multiples of five (ATOMIC_S at 0, ATOMIC_P at 5, through BONDING_PI at
		// 45), with HYBRID_SP3 and HYBRID_SP_LOBE splitting 30 to 39 between them. Indices that
		// are never assigned stay null, and the 50 slots cover the 5 and 10 passed to initLayout.
		ToolButton[] tib = new ToolButton[50];
		// Each group opens with the boolean argument false and an all-false flag array, and the
		// array length stays fixed within a type: 1 for ATOMIC_S, 2 for ATOMIC_P, 4 for ATOMIC_D,
		// 3 for ATOMIC_D_Z2, 6 for ATOMIC_F.
		tib[0] = new ShapeAction(appContext, null, AtomType.ATOMIC_S, false, new boolean[1]);
		// Every non-zero flag pattern in this tool appears twice, once with the boolean true and
		// once with false; for ATOMIC_S these are slots 1 and 2.
		tib[1] = new ShapeAction(appContext, null, AtomType.ATOMIC_S, true, new boolean[] { true });
		tib[2] = new ShapeAction(appContext, null, AtomType.ATOMIC_S, false, new boolean[] { true });
		// Held in a local so the same instance fills slot 6 and is also passed to initLayout as
		// the default.
		ShapeAction defaultAction = new ShapeAction(appContext, null, AtomType.ATOMIC_P, true, new boolean[] { true, false });
		tib[5] = new ShapeAction(appContext, null, AtomType.ATOMIC_P, false, new boolean[] { false, false });
		tib[6] = defaultAction;
		tib[7] = new ShapeAction(appContext, null, AtomType.ATOMIC_P, false, new boolean[] { true, false });
		tib[10] = new ShapeAction(appContext, null, AtomType.ATOMIC_D, false, new boolean[4]);
		tib[11] = new ShapeAction(appContext, null, AtomType.ATOMIC_D, true, new boolean[] { false, false, true,
				true });
		tib[12] = new ShapeAction(appContext, null, AtomType.ATOMIC_D, false, new boolean[] { false, false, true,
				true });
		tib[15] = new ShapeAction(appContext, null, AtomType.ATOMIC_D_Z2, false, new boolean[3]);
		tib[16] = new ShapeAction(appContext, null, AtomType.ATOMIC_D_Z2, true, new boolean[] { true, false, true });
		tib[17] = new ShapeAction(appContext, null, AtomType.ATOMIC_D_Z2, true, new boolean[] { false, true, false });
		tib[18] = new ShapeAction(appContext, null, AtomType.ATOMIC_D_Z2, false, new boolean[] { true, false, true });
		tib[19] = new ShapeAction(appContext, null, AtomType.ATOMIC_D_Z2, false, new boolean[] { false, true, false });

		tib[20] = new ShapeAction(appContext, null, AtomType.ATOMIC_F, false, new boolean[6]);
		tib[21] = new ShapeAction(appContext, null, AtomType.ATOMIC_F, true, new boolean[] { false, false, false,
				true, true, true });
		tib[22] = new ShapeAction(appContext, null, AtomType.ATOMIC_F, false, new boolean[] { false, false, false,
				true, true, true });
		tib[25] = new ShapeAction(appContext, null, AtomType.ATOMIC_F_Z3, false, new boolean[4]);
		tib[26] = new ShapeAction(appContext, null, AtomType.ATOMIC_F_Z3, true, new boolean[] { false, true, true,
				false });
		tib[27] = new ShapeAction(appContext, null, AtomType.ATOMIC_F_Z3, false, new boolean[] { false, true, true,
				false });

		tib[30] = new ShapeAction(appContext, null, AtomType.HYBRID_SP3, false, new boolean[2]);
		tib[31] = new ShapeAction(appContext, null, AtomType.HYBRID_SP3, true, new boolean[] { true, false });
		tib[32] = new ShapeAction(appContext, null, AtomType.HYBRID_SP3, true, new boolean[] { false, true });
		tib[33] = new ShapeAction(appContext, null, AtomType.HYBRID_SP3, false, new boolean[] { true, false });
		tib[34] = new ShapeAction(appContext, null, AtomType.HYBRID_SP3, false, new boolean[] { false, true });
		tib[35] = new ShapeAction(appContext, null, AtomType.HYBRID_SP_LOBE, false, new boolean[1]);
		tib[36] = new ShapeAction(appContext, null, AtomType.HYBRID_SP_LOBE, true, new boolean[] { true });
		tib[37] = new ShapeAction(appContext, null, AtomType.HYBRID_SP_LOBE, false, new boolean[] { true });
		tib[40] = new ShapeAction(appContext, null, AtomType.BONDING_SIGMA, false, new boolean[1]);
		tib[41] = new ShapeAction(appContext, null, AtomType.BONDING_SIGMA, true, new boolean[] { true });
		tib[42] = new ShapeAction(appContext, null, AtomType.BONDING_SIGMA, false, new boolean[] { true });
		tib[45] = new ShapeAction(appContext, null, AtomType.BONDING_PI, false, new boolean[2]);
		tib[46] = new ShapeAction(appContext, null, AtomType.BONDING_PI, true, new boolean[] { true, false });
		tib[47] = new ShapeAction(appContext, null, AtomType.BONDING_PI, false, new boolean[] { true, false });
		initLayout(5, 10, defaultAction, tib);
	}
}
