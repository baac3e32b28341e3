/*
 * Computes an integer index by peeling a molecule's atoms in layers: each pass collects every
 * still-unselected atom with at most one unselected neighbour, marks that whole layer at once, and
 * records its size. Peeling stops when a pass finds no such atom, so atoms held in rings by two or
 * more unpeeled neighbours are never counted. Atom selection flags serve as the working state;
 * they are cleared first and left set afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class BonchevCentricIndex extends IntegerPropertyCalculator
{
	public static final Reference reference;
	
	static
	{
		reference=new Reference(ReferenceType.JOURNAL_ARTICLE);
		reference.addAuthor(new AuthorName("D","Bonchev"));
		reference.addAuthor(new AuthorName("A","T","Balaban"));
		reference.addAuthor(new AuthorName("O","Mekenyan"));
		reference.setTitle("Generalization of the Graph Center Concept, and Derived Topological Centric Indexes");
		reference.setPublisher("J. Chem. Inf. Comput. Sci.");
		reference.setYear(1980);
		reference.setVolume(20);
		reference.setNumber(106);
		reference.setFirstPage(113);
	}
	
	@Override
	protected final void initialize()
	{

	}

	@Override
	protected final void recalculate()
	{
		for (BaseAtom a:(ArrayList<BaseAtom>)molecule.getAtoms())
		{
			a.setSelected(false);
		}

		//Repeatedly strip the atoms with at most one unstripped neighbour and record each layer's size
		ArrayList<Integer> layerSizes=new ArrayList<Integer>();
		ArrayList<BaseAtom> n;
		int d;
		layerLoop:
			while (true)
			{
				n=new ArrayList<BaseAtom>();
				for (BaseAtom m:(ArrayList<BaseAtom>)molecule.getAtoms())
				{
					if (!m.isSelected())
					{
						d=0;
						for (Bond b:m.getNeighbors())
						{
							if (!b.getOtherAtom(m).isSelected())
							{
								d++;
							}
						}

						// A lone atom counts as a leaf, so the last remaining centre atom (or
						// pair) forms its own final layer.
						if (d<=1)
						{
							n.add(m);
						}
					}
				}

				if (!n.isEmpty())
				{
					for (BaseAtom m:n)
					{
						m.setSelected(true);
					}

					layerSizes.add(n.size());
				}
				else
				{
					break layerLoop;
				}
			}

		for (int i:layerSizes)
		{
			// Adds the square of each layer size; for example, a chain A-B-C peels {A,C} and then
			// {B}, adding 2²+1²=5.
			value+=Math.pow(i,2);
		}
	}

}
