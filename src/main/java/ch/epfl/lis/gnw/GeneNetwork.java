package ch.epfl.lis.gnw;

import java.util.ArrayList;

/**
 * A gene network: its genes in state-vector order
 */
public class GeneNetwork {
	private ArrayList<Gene> genes_;

	public GeneNetwork(ArrayList<Gene> genes) {
		genes_ = genes;
	}

	public ArrayList<Gene> getNodes() { return genes_; }
	public Gene getNode(int i) { return genes_.get(i); }
	public Gene getGene(int i) { return genes_.get(i); }

}
