/*
 * Recomputes warning flags on the painters of a ChartBuilder's atoms, and reports whether any atom
 * that does not ignore warnings still carries each kind of flag. updateAll runs the seven update
 * passes in a fixed order unless the model is suspended. Each pass clears its flag on every atom
 * when its AppSettings switch is off; otherwise it checks the atoms, though the label and charge
 * passes skip some atoms and leave their old flags. The has...Warnings queries only read flags, so
 * they reflect the last passes run.
 */
package unnamed;

import java.util.Iterator;

public final class FlagUpdater {
	/**
	 * Model whose atoms list every pass walks; it is assigned only in the constructor.
	 */
	private ChartBuilder model;

	private FlagUpdater(ChartBuilder layout, byte marker) {
		model = layout;
	}

	public final void updateAll() {
		// While the model is suspended no flag changes, so painters keep the flags from the
		// previous run.
		if (!model.isSuspended()) {
			updateUnknownTokenFlags();
			updateLabelFlags();
			updateHalfTurnFlags();
			updateStereoFlags();
			updateMappedFlags();
			updateMatchedFlags();
			updateOverlapFlags();
		}
	}

	public final void updateHalfTurnFlags() {
		if (!AppSettings.warningShowCoordinateFraction.value) {
			Iterator<DrawableAtom> iter = model.atoms.iterator();
			while (iter.hasNext()) {
				DrawableAtom val = iter.next();
				val.getPainter().setHalfBondWarning(false);
			}
			return;
		}
		Iterator<DrawableAtom> iter = model.atoms.iterator();
		while (iter.hasNext()) {
			DrawableAtom val = iter.next();
			// Flags a bond-order sum whose fractional part is exactly one half. For example, 3.5
			// leaves 0.5 and warns, while 3.0 or 2.25 do not. The float remainder keeps the sign,
			// so -0.5 does not match.
			val.getPainter().setHalfBondWarning(val.getBondOrderSum() % 1.0f == 0.5f);
		}
	}

	public final void updateMatchedFlags() {
		if (!AppSettings.warningShowCharge.value) {
			Iterator<DrawableAtom> iter = model.atoms.iterator();
			while (iter.hasNext()) {
				DrawableAtom val = iter.next();
				val.getPainter().setChargeWarning(false);
			}
			return;
		}
		Iterator<DrawableAtom> iter = model.atoms.iterator();
		while (iter.hasNext()) {
			DrawableAtom val = iter.next();
			// Only atoms with a known element symbol are checked, and only if they are charged or
			// already flagged, so an earlier flag is re-checked after the charge returns to zero.
			// Other atoms keep whatever flag they had.
			if (ElementProperties.elementRadii.containsKey(val.getSymbol()) && (val.getChargeValue() != 0 || val.getPainter().hasChargeWarning())) {
				boolean noIon = false;
				// The charge is truncated to an int and must equal one of the element's oxidation
				// states exactly, sign included. For example, +2 passes for an element listing 2,
				// but -2 does not.
				int charge = (int) val.getChargeValue();
				Iterator<ModelHolder> iterPI = (ElementProperties.elementRadii.get(val.getSymbol())).getOxidationStates().iterator();
				while (iterPI.hasNext()) {
					ModelHolder mhP = iterPI.next();
					if (mhP.getModel().getValue() == charge) {
						noIon = true;
					}
				}
				val.getPainter().setChargeWarning(!noIon);
			}
		}
	}

	public final void updateLabelFlags() {
		if (!AppSettings.warningShowCoordinateOverflow.value) {
			Iterator<DrawableAtom> iter = model.atoms.iterator();
			while (iter.hasNext()) {
				DrawableAtom val = iter.next();
				val.getPainter().setValenceWarning(false);
			}
			return;
		}

		MoleculeExpander moleculeExpander = new MoleculeExpander();

		Iterator<DrawableAtom> iter = model.atoms.iterator();
		while (iter.hasNext()) {
			DrawableAtom val = iter.next();
			// Only labels without a group are checked, and the first text line is taken as the
			// element or compound text.
			if (val.getParsedLabel().getGroup() == null) {
				String text = val.getTextBox().getLines().get(0).getText();
				int mult = 0;
				// first see if we can calculate the multiplier for the attached text
				if (val.getParsedLabel().isSimple()) {
					mult = 0;
				} else {
					// A two-token label counts one attachment. For three or more tokens, the count
					// is read from the third line when it is all digits, for example a third line
					// reading 3 gives 3. Failing that, it is read from the line after the second
					// line's parent, staying 0 if that line is not numeric. With no parent it is
					// one.
					if (val.getParsedLabel().getTokens().size() == 2) {
						mult = 1;
					} else if (val.getParsedLabel().getTokens().size() >= 3) {
						String num = val.getTextBox().getLines().get(2).getText();
						if (num.matches("[0-9]+")) {
							mult = Integer.parseInt(val.getTextBox().getLines().get(2).getText());
						} else if (val.getTextBox().getLines().get(1).getParent() != null) {
							// indexOf finds the parent's position among the lines, and the count
							// is expected just after it. The bound check keeps that index below
							// the token count.
							int index = val.getTextBox().getLines().indexOf(val.getTextBox().getLines().get(1).getParent()) + 1;
							if (index < val.getParsedLabel().getTokens().size()) {
								num = val.getTextBox().getLines().get(index).getText();
								if (num.matches("[0-9]+")) {
									mult = Integer.parseInt(val.getTextBox().getLines().get(index).getText());
								}
							}
						} else {
							mult = 1;
						}
					}
				}
				if (Compound.contains(text)) {
					// A known compound warns when its kind value is below the bond-order sum plus
					// mult. For example, kind 1 with sum 1 and mult 1 gives 1 < 2, a warning.
					val.getPainter().setValenceWarning(Compound.lookup(text).getKind() < val.getBondOrderSum() + mult);
				} else if (ElementProperties.elementRadii.containsKey(text)) {
					// now that we have a multiplier for the text, see if we have a valid ion
					int bonds = (int) val.getBondOrderSum() + mult;
					int charge;
					// With no bonds or attachments the atom's own charge is tested. Otherwise the
					// implied state is bonds minus charge, for example 4 bonds with charge +1
					// gives 3.
					if (bonds == 0) {
						charge = (int) val.getChargeValue();
					} else {
						charge = (int) (bonds - val.getChargeValue());
					}
					boolean noIon = false;
					if (!ElementProperties.elementRadii.get(text).getOxidationStates().isEmpty()) {
						Iterator<ModelHolder> iterPI = ElementProperties.elementRadii.get(text).getOxidationStates().iterator();
						while (iterPI.hasNext()) {
							ModelHolder mhP = iterPI.next();
							// A state matches if it equals the implied state or its absolute value
							// does, so a listed -3 also accepts 3. An element listing no states
							// never warns.
							if (mhP.getModel().getValue().intValue() == charge || Math.abs(mhP.getModel().getValue().intValue()) == charge) {
								noIon = true;
								break;
							}
						}
					} else {
						noIon = true;
					}
					val.getPainter().setValenceWarning(!noIon);
				}
			}
		}
	}

	public final void updateUnknownTokenFlags() {
		Iterator<DrawableAtom> iter = model.atoms.iterator();
		while (iter.hasNext()) {
			DrawableAtom val = iter.next();
			boolean found = false;
			Iterator<ParseMessage> pmIter = val.getParsedLabel().getMessages().iterator();
			while (pmIter.hasNext()) {
				ParseMessage pm = pmIter.next();
				// An atom is flagged when any parse message starts with this prefix. The switch is
				// folded into the same call, so turning it off clears every flag in this one loop.
				if (pm.getMessage().startsWith("Unknown Token: ")) {
					found = true;
					break;
				}
			}
			val.getPainter().setUnparseableWarning(AppSettings.warningShowUnparseable.value && found);
		}
	}

	public final void updateMappedFlags() {
		if (!AppSettings.warningShowIsotope.value) {
			Iterator<DrawableAtom> iter = model.atoms.iterator();
			while (iter.hasNext()) {
				DrawableAtom val = iter.next();
				val.getPainter().setIsotopeWarning(false);
			}
			return;
		}
		Iterator<DrawableAtom> iter = model.atoms.iterator();
		while (iter.hasNext()) {
			DrawableAtom val = iter.next();
			// A mass number of -1 means none was given, which never warns.
			if (val.getMassNumber() != -1 && ElementProperties.elementRadii.containsKey(val.getSymbol())) {
				boolean isIsotope = false;
				Iterator<VectorMath> isoIter = (ElementProperties.elementRadii.get(val.getSymbol())).getIsotopes().iterator();
				while (isoIter.hasNext()) {
					VectorMath ie = isoIter.next();
					// The mass number must equal the index of one of the element's isotopes. A
					// mass number on an unknown symbol clears the flag instead of warning.
					if (ie.getIndex() == val.getMassNumber()) {
						isIsotope = true;
					}
				}
				val.getPainter().setIsotopeWarning(!isIsotope);
			} else {
				val.getPainter().setIsotopeWarning(false);
			}
		}
	}

	public final void updateOverlapFlags() {
		if (!AppSettings.warningShowOverlap.value) {
			Iterator<DrawableAtom> iter = model.atoms.iterator();
			while (iter.hasNext()) {
				DrawableAtom val = iter.next();
				val.getPainter().setOverlapWarning(false);
			}
			return;
		}
		// Each pair is compared once, i against every later j, and both atoms of a match are
		// marked. An atom is thus flagged if it shares its location with any other. This costs
		// n(n-1)/2 comparisons, for example 45 for 10 atoms.
		boolean[] atomMolecule = new boolean[model.atoms.size()];
		for (int i = 0; i < atomMolecule.length; i++) {
			for (int j = i + 1; j < atomMolecule.length; j++) {
				if (model.atoms.get(i).sameLocation((BaseAtom) model.atoms.get(j))) {
					atomMolecule[j] = true;
					atomMolecule[i] = true;
				}
			}
		}
		for (int i = 0; i < atomMolecule.length; i++) {
			model.atoms.get(i).getPainter().setOverlapWarning(atomMolecule[i]);
		}
	}

	public final void updateStereoFlags() {
		if (!AppSettings.warningShowStereochemistry.value) {
			Iterator<DrawableAtom> iter = model.atoms.iterator();
			while (iter.hasNext()) {
				iter.next().getPainter().setStereoWarning(false);
			}
			return;
		}
		Iterator<DrawableAtom> iter = model.atoms.iterator();
		while (iter.hasNext()) {
			DrawableAtom val = iter.next();
			// Recessed bonds add 0.1 and protruding bonds add 1, so the sum encodes both counts.
			// Sums of 0, 0.1, 1 and 1.1, meaning at most one of each kind, pass. Two protruding
			// bonds give 2 and warn; two recessed bonds give 0.2 and warn.
			double stereo = 0;
			Iterator<Bond> bonds = val.getNeighbors().iterator();
			while (bonds.hasNext()) {
				Bond b = bonds.next();
				if (b.getType() == BondOrder.RECESSED) {
					stereo += 0.1;
				} else if (b.getType() == BondOrder.PROTRUDING) {
					stereo += 1;
				}
			}
			boolean doesMatch = stereo != 0 && stereo != 1.1 && stereo != 1 && stereo != 0.1;
			val.getPainter().setStereoWarning(doesMatch);
		}
	}

	/**
	 * Each has...Warnings query returns true at the first atom that does not ignore warnings and
	 * carries that painter flag. None of them recompute anything, so call the update passes first
	 * for current results.
	 */
	public final boolean hasValenceWarnings() {
		Iterator<DrawableAtom> iter = model.atoms.iterator();
		while (iter.hasNext()) {
			DrawableAtom val = iter.next();
			if (!val.isIgnoreWarnings()) {
				if (val.getPainter().hasValenceWarning()) {
					return true;
				}
			}
		}
		return false;
	}

	public final boolean hasHalfBondWarnings() {
		Iterator<DrawableAtom> iter = model.atoms.iterator();
		while (iter.hasNext()) {
			DrawableAtom val = iter.next();
			if (!val.isIgnoreWarnings()) {
				if (val.getPainter().hasHalfBondWarning()) {
					return true;
				}
			}
		}
		return false;
	}

	public final boolean hasOverlapWarnings() {
		Iterator<DrawableAtom> iter = model.atoms.iterator();
		while (iter.hasNext()) {
			DrawableAtom val = iter.next();
			if (!val.isIgnoreWarnings()) {
				if (val.getPainter().hasOverlapWarning()) {
					return true;
				}
			}
		}
		return false;
	}

	public final boolean hasStereoWarnings() {
		Iterator<DrawableAtom> iter = model.atoms.iterator();
		while (iter.hasNext()) {
			DrawableAtom val = iter.next();
			if (!val.isIgnoreWarnings()) {
				if (val.getPainter().hasStereoWarning()) {
					return true;
				}
			}
		}
		return false;
	}

	public final boolean hasChargeWarnings() {
		Iterator<DrawableAtom> iter = model.atoms.iterator();
		while (iter.hasNext()) {
			DrawableAtom val = iter.next();
			if (!val.isIgnoreWarnings()) {
				if (val.getPainter().hasChargeWarning()) {
					return true;
				}
			}
		}
		return false;
	}

	public final boolean hasIsotopeWarnings() {
		Iterator<DrawableAtom> iter = model.atoms.iterator();
		while (iter.hasNext()) {
			DrawableAtom val = iter.next();
			if (!val.isIgnoreWarnings()) {
				if (val.getPainter().hasIsotopeWarning()) {
					return true;
				}
			}
		}
		return false;
	}

	public final boolean hasUnparseableWarnings() {
		Iterator<DrawableAtom> iter = model.atoms.iterator();
		while (iter.hasNext()) {
			DrawableAtom val = iter.next();
			if (!val.isIgnoreWarnings()) {
				if (val.getPainter().hasUnparseableWarning()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Package-private way to build an updater for a model; it passes a zero marker to the private
	 * constructor.
	 */
	FlagUpdater(ChartBuilder layout) {
		this(layout, (byte) 0);
	}
}
