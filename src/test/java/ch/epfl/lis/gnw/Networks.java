package ch.epfl.lis.gnw;

import java.util.ArrayList;
import java.util.List;

/** The tests' network: A = M2 * M1 (M1 enhancer of B, M2 repressor of C), B = repressor of A and C together, C has no modules */
public class Networks {
	public static GeneNetwork three() {
		ArrayList<RegulatoryModule> modulesA = new ArrayList<RegulatoryModule>(), modulesB = new ArrayList<RegulatoryModule>();
		// "M2 * M1" names modulesA out of order: M1 is the enhancer of B at index 0, and M2 the
		// repressor of C at index 1.
		Gene a = new Gene("A", modulesA, "M2 * M1", 1, 1, 0), b = new Gene("B", modulesB, "M1", 1, 1, 0), c = new Gene("C", new ArrayList<RegulatoryModule>(), "", 1, 1, 0);
		modulesA.add(module(true, b));
		modulesA.add(module(false, c));
		// With two inputs, h = (a*c/0.5)^2 = 4a²c².
		modulesB.add(module(false, a, c));
		return new GeneNetwork(new ArrayList<Gene>(List.of(a, b, c)));
	}

	/** A = M1 + ... + M10: nine enhancers of A, a repressor */
	public static GeneNetwork tenModules() {
		ArrayList<RegulatoryModule> modules = new ArrayList<RegulatoryModule>();
		// Ten modules check that M10 sorts after M9.
		Gene a = new Gene("A", modules, "M1 + M2 + M3 + M4 + M5 + M6 + M7 + M8 + M9 + M10", 1, 1, 0);
		for (int k = 1; k <= 10; k++)
			modules.add(module(k < 10, a));
		return new GeneNetwork(new ArrayList<Gene>(List.of(a)));
	}

	static RegulatoryModule module(boolean enhancer, Gene... inputs) {
		// k 0.5 and n 2 give h = 4x² for one input. For example, x = 0.6 gives 1.44.
		return new RegulatoryModule(new ArrayList<Gene>(List.of(inputs)), enhancer, new double[] { 0.5 }, new double[] { 2 }, 1);
	}
}
