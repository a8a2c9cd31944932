/* Stand-in for Open Source Physics' ODE, which no registry serves: only the members this project calls. */
package org.opensourcephysics.numerics;

/** A system of ODEs that a solver advances */
public interface ODE {
	/** The state, which a solver advances in place */
	double[] getState();

	/** The rates at state, into rate */
	void getRate(double[] state, double[] rate);
}
