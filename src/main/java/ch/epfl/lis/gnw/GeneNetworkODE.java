/*
 * Adapts a GeneNetwork to the ODE interface: getRate has the network fill in the derivatives,
 * while converged checks the state array, held by reference rather than copied, against the
 * snapshot it took on its previous call, so it should be called once per integration step.
 */
package ch.epfl.lis.gnw;

import javax.script.ScriptException;

import org.apache.log4j.Logger;
import org.opensourcephysics.numerics.ODE;

public class GeneNetworkODE implements ODE {

	private GeneNetwork grn_;
	private double[] state_;
	private double[] previousState_;
	private double absolutePrecision_;
	private double relativePrecision_;

	private static Logger log_;

	public GeneNetworkODE(GeneNetwork grn, double[] state) {
		log_ = Logger.getLogger(GeneNetworkODE.class);
		grn_ = grn;
		state_ = state;
		previousState_ = state.clone();
		// converged when every component moves by less than 1e-6 + 1e-4 * |x_i|
		absolutePrecision_ = 1e-6;
		relativePrecision_ = 1e-4;
	}

	public void getRate(double[] state, double[] rate) {
		try {
			grn_.computeDxydt(state, rate);
		} catch (ScriptException e) {
			log_.error("Cannot evaluate a gene's combination", e);
			// getRate cannot declare ScriptException, so the failure is rethrown unchecked.
			throw new RuntimeException(e);
		}
	}
	
	public boolean converged() {
		boolean converged = true;
		// For x_i = 100 the limit is 1e-6 + 0.01, so a move of 0.005 still counts as converged.
		for (int i = 0; i < state_.length; i++)
			if (Math.abs(state_[i] - previousState_[i]) >= absolutePrecision_ + relativePrecision_ * Math.abs(state_[i]))
				converged = false;
		// The snapshot is refreshed on every call, so the next call measures only the change since
		// this one.
		previousState_ = state_.clone();
		return converged;
	}
	
	public void setGrn(GeneNetwork grn) {
		grn_ = grn;
	}

	public double[] getState() {
		return state_;
	}

}
