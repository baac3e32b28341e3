package unnamed;

/**
 * 实现分子相等比较的Comparator
 * @see BaseComparator
 */

public final class MoleculeComparator extends BaseComparator {
	private static FormulaCitation helper = new FormulaCitation();

	/**
	 * 构造Comparator，实例在两个分子相同情况下返回0，否则返回-1
	 */
	public MoleculeComparator() {
		super(ComparisonMode.EQUALITY_ONLY);
	}

	/**
	 * 定义实际的比较规则,比较提供的两个分子，相同情况下返回0，否则返回-1
	 * @param obj1 进行比较的第一个对象，假设也必须为分子类型
	 * @param obj2 进行比较的第二个对象，假设也必须为分子类型
	 * @return 如果obj1和obj2分子相同则返回0,否则返回-1
	 */
	@Override
	public final int compare(Object obj1, Object obj2) {
		// Both arguments must be molecules, or the cast throws. The result is only ever 0 or -1,
		// so this comparator cannot be used for sorting.
		AbstractMolecule mol1 = (AbstractMolecule) obj1;
		AbstractMolecule mol2 = (AbstractMolecule) obj2;
		// equality: same # of atoms, same # of bonds, same formula
		AbstractMolecule droppedMol1;
		// Atom and bond counts are compared first, so the costlier formula check runs only when
		// both counts match.
		if (mol1.getAtoms().size() == mol2.getAtoms().size() &&
			(droppedMol1 = mol1).getBondList().size() == mol2.getBondList().size()) {
			if (!helper.formulaOf(droppedMol1).equals(helper.formulaOf(mol2))) {
				return -1;
			}
		}
		else {
			return -1;
		}
		return 0;
	}

}
