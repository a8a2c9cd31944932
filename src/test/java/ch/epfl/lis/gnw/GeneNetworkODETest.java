/*
 * Checks GeneNetworkODE on the three-gene network: the example's Euler loop ends with all rates
 * within 1e-4 of zero, and getRate matches JacobiMatrix.funct.
 */
package ch.epfl.lis.gnw;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

import cern.colt.matrix.impl.DenseDoubleMatrix1D;
import ch.epfl.lis.gnwgui.JacobiMatrix;

public class GeneNetworkODETest {
	@Test
	public void fixedStepLoopReachesSteadyState() {
		GeneNetworkODE ode = new GeneNetworkODE(Networks.three(), new double[] { 0.1, 0.9, 0.5 });
		double[] x = ode.getState(), rate = new double[3];
		do {
			for (int step = 0; step < 100; step++) {
				ode.getRate(x, rate);
				for (int i = 0; i < 3; i++)
					x[i] += 0.01 * rate[i];
			}
		} while (!ode.converged());
		// The loop's last rates were taken before its final step.
		ode.getRate(x, rate);
		assertArrayEquals(new double[3], rate, 1e-4);
	}

	@Test
	public void ratesAreTheModelOfJacobiMatrix() {
		GeneNetwork grn = Networks.three();
		double[] x = { 0.6, 0.4, 0.8 }, rate = new double[3], f = new double[4];
		new GeneNetworkODE(grn, x).getRate(x, rate);
		// funct uses 1-based arrays, so index 0 is padding and only f[1..3] are compared.
		new JacobiMatrix(grn, new DenseDoubleMatrix1D(x)).funct(3, new double[] { 0, 0.6, 0.4, 0.8 }, f);
		assertArrayEquals(new double[] { f[1], f[2], f[3] }, rate, 1e-12);
	}
}
