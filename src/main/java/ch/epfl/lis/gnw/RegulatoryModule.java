package ch.epfl.lis.gnw;

import java.util.ArrayList;

/**
 * A regulatory module: an enhancer or a repressor on the product of its inputs' concentrations
 */
public class RegulatoryModule {
	private ArrayList<Gene> inputs_;
	private boolean enhancer_;
	/**
	 * computeDxydt reads only index 0 of k and n.
	 */
	private double[] k_;
	private double[] n_;
	/**
	 * This multiplies the module's activation in the rate.
	 */
	private double rnaInterference_;

	public RegulatoryModule(ArrayList<Gene> inputs, boolean enhancer, double[] k, double[] n, double rnaInterference) {
		// The list is kept as given, not copied.
		inputs_ = inputs;
		enhancer_ = enhancer;
		k_ = k;
		n_ = n;
		rnaInterference_ = rnaInterference;
	}

	public ArrayList<Gene> getInputsOfThisModule() { return inputs_; }
	public boolean isEnhancer() { return enhancer_; }
	public double[] getK() { return k_; }
	public double[] getN() { return n_; }
	public double getRNAInterference() { return rnaInterference_; }
}
