package ch.epfl.lis.gnw;

import java.util.ArrayList;
import java.util.Comparator;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

/**
 * A gene network: its genes in state-vector order
 */
public class GeneNetwork {
	private ArrayList<Gene> genes_;
	/** Evaluates the genes' combinations */
	private ScriptEngine engine_ = new ScriptEngineManager().getEngineByName("js");

	public GeneNetwork(ArrayList<Gene> genes) {
		genes_ = genes;
	}

	public ArrayList<Gene> getNodes() { return genes_; }
	public Gene getNode(int i) { return genes_.get(i); }
	public Gene getGene(int i) { return genes_.get(i); }

	/**
	 * dX/dt at x into dxydt (0-based): for gene i, max * (basal expression + combination - delta * x_i)
	 */
	public void computeDxydt(double[] x, double[] dxydt) throws ScriptException {
		for (int i = 0; i < genes_.size(); i++) {
			Gene gene = genes_.get(i);
			double combination = 0;
			// With no modules, combination stays 0 and the combination string is never read.
			if (gene.getRegulatoryModules().size() > 0) {
				// module ids stand at the even places; ordered by their number, they name the modules in list order
				String[] words = gene.getCombination().split(" ");
				ArrayList<String> ids = new ArrayList<String>();
				for (int w = 0; w < words.length; w += 2)
					ids.add(words[w]);
				// The sort is numeric, so "M10" follows "M9"; a text sort would put it before
				// "M2".
				ids.sort(Comparator.comparingInt(id -> Integer.parseInt(id.substring(1))));
				for (int w = 0; w < words.length; w += 2) {
					// In "M2 * M1", the sorted ids give M1 the module at 0 and M2 the module at 1.
					RegulatoryModule module = gene.getRegulatoryModules().get(ids.indexOf(words[w]));
					double h = 1;
					for (Gene input : module.getInputsOfThisModule())
						h *= x[genes_.indexOf(input)];
					// Only k[0] and n[0] count. For example, a product of 0.4 with k 0.5 and n 2
					// gives h = 0.64.
					h = Math.pow(h / module.getK()[0], module.getN()[0]);
					// An enhancer gives h/(1+h) and a repressor 1/(1+h), scaled by RNA
					// interference. With h = 0.64 these are 0.39 and 0.61.
					words[w] = Double.toString(module.getRNAInterference() * (module.isEnhancer() ? h : 1) / (1 + h));
				}
				combination = ((Number) engine_.eval(String.join(" ", words))).doubleValue();
			}
			dxydt[i] = gene.getMax() * (gene.getBasalExpression_() + combination - gene.getDelta() * x[i]);
		}
	}
}
