/*
 * Checks JacobiMatrix on the tests' networks: its printed rows match hand-derived partial
 * derivatives within 1e-3, and its funct reads the tenth module as M10 rather than M1.
 */
package ch.epfl.lis.gnwgui;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import cern.colt.matrix.impl.DenseDoubleMatrix1D;
import ch.epfl.lis.gnw.Networks;

public class JacobiMatrixTest {
	@Test
	public void printsTheJacobianOfTheModel() {
		double a = 0.6, b = 0.4, c = 0.8;
		// With k 0.5 and n 2, each module's h is (x/0.5)^2 = 4x^2; B's single module takes the
		// product A*C.
		double hb = 4 * b * b, hc = 4 * c * c, hac = 4 * a * a * c * c;
		double[][] expected = {
				{ -1, 2 * hb / (b * (1 + hb) * (1 + hb)) / (1 + hc), -hb / (1 + hb) * 2 * hc / (c * (1 + hc) * (1 + hc)) },
				{ -2 * hac / (a * (1 + hac) * (1 + hac)), -1, -2 * hac / (c * (1 + hac) * (1 + hac)) },
				{ 0, 0, -1 } };
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			new JacobiMatrix(Networks.three(), new DenseDoubleMatrix1D(new double[] { a, b, c }));
		} finally {
			System.setOut(out);
		}
		String[] lines = printed.toString().trim().split("\n");
		assertEquals(4, lines.length);
		for (int i = 0; i < 3; i++) {
			String[] entries = lines[i + 1].trim().split(" ");
			assertEquals(3, entries.length);
			for (int j = 0; j < 3; j++)
				assertEquals(expected[i][j], Double.parseDouble(entries[j]), 1e-3);
		}
	}

	@Test
	public void keepsTheTenthModuleApartFromTheFirst() {
		double[] f = new double[2];
		new JacobiMatrix(Networks.tenModules(), new DenseDoubleMatrix1D(1)).funct(1, new double[] { 0, 0.6 }, f);
		// Nine enhancers give h/(1+h) each and the repressor gives 1/(1+h); with h = 1.44, f[1] ≈
		// 5.72 - 0.6 = 5.12.
		double h = 4 * 0.6 * 0.6;
		assertEquals((9 * h + 1) / (1 + h) - 0.6, f[1], 1e-9);
	}
}
