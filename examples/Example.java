/*
 * Builds two genes that repress each other, shows a LogPanel in a frame, and advances the state
 * with explicit Euler steps of 0.01, logging it through the root logger after every 100 steps
 * until the ODE reports convergence; JacobiMatrix then prints the Jacobian at that state.
 */
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;

import org.apache.log4j.Logger;

import EvmeZa.LogPanel;
import cern.colt.matrix.impl.DenseDoubleMatrix1D;
import ch.epfl.lis.gnw.Gene;
import ch.epfl.lis.gnw.GeneNetwork;
import ch.epfl.lis.gnw.GeneNetworkODE;
import ch.epfl.lis.gnw.RegulatoryModule;
import ch.epfl.lis.gnwgui.JacobiMatrix;

/** A host program's part: two genes repressing each other, the log panel, a fixed-step loop to a steady state, the Jacobian there */
public class Example {
	public static void main(String[] args) {
		ArrayList<RegulatoryModule> modulesA = new ArrayList<RegulatoryModule>(), modulesB = new ArrayList<RegulatoryModule>();
		Gene a = new Gene("A", modulesA, "M1", 1, 1, 0), b = new Gene("B", modulesB, "M1", 1, 1, 0);
		// Repressor on B with k 0.3 and n 2, so computeDxydt gives A the rate 1/(1 + (xB/0.3)^2) -
		// xA.
		modulesA.add(new RegulatoryModule(new ArrayList<Gene>(List.of(b)), false, new double[] { 0.3 }, new double[] { 2 }, 1));
		modulesB.add(new RegulatoryModule(new ArrayList<Gene>(List.of(a)), false, new double[] { 0.3 }, new double[] { 2 }, 1));
		GeneNetwork grn = new GeneNetwork(new ArrayList<Gene>(List.of(a, b)));

		JFrame frame = new JFrame("Log");
		LogPanel panel = new LogPanel();
		frame.add(panel);
		frame.pack();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setVisible(true);
		panel.initLog();

		// At this start that rate is 1/(1 + 0.444) - 0.9 ≈ -0.21 for A, and B's is 1/(1 + 9) - 0.2
		// = -0.1.
		GeneNetworkODE ode = new GeneNetworkODE(grn, new double[] { 0.9, 0.2 });
		double[] x = ode.getState(), rate = new double[2];
		do {
			for (int step = 0; step < 100; step++) {
				ode.getRate(x, rate);
				for (int i = 0; i < 2; i++)
					x[i] += 0.01 * rate[i];
			}
			Logger.getRootLogger().info(Arrays.toString(x));
		} while (!ode.converged());
		new JacobiMatrix(grn, new DenseDoubleMatrix1D(x));
	}
}
