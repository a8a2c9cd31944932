/* Stand-in for NUMAL's AE_jacobnnf_methods, which no registry serves: only the members this project calls. */
package numal;

/** The function whose Jacobian jacobnnf computes, on 1-based arrays */
public interface AE_jacobnnf_methods {
	/** The step in variable i of n */
	double di(int i, int n);

	/** The function at x[1..n], into f[1..n] */
	void funct(int n, double x[], double f[]);
}
