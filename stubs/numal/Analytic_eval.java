/* Stand-in for NUMAL's Analytic_eval, which no registry serves: only the member this project calls. */
package numal;

public class Analytic_eval {
	/** Forward-difference Jacobian on 1-based arrays: jac[j][i] = (f_j(x + di(i,n) in x[i]) - f[j]) / di(i,n), f holding funct at x; x is left as it was */
	public static void jacobnnf(int n, double x[], double f[], double jac[][], AE_jacobnnf_methods method) {
		double[] step = new double[n + 1];
		for (int i = 1; i <= n; i++) {
			double xi = x[i], h = method.di(i, n);
			x[i] = xi + h;
			method.funct(n, x, step);
			x[i] = xi;
			for (int j = 1; j <= n; j++)
				jac[j][i] = (step[j] - f[j]) / h;
		}
	}
}
