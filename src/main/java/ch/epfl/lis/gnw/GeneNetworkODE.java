package ch.epfl.lis.gnw;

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
		throw new Error("Unresolved compilation problems: \n\tThe import org.opensourcephysics cannot be resolved\n\tODE cannot be resolved to a type\n\tLogger cannot be resolved to a type\n\tLogger cannot be resolved\n");
	}

	public void getRate(double[] state, double[] rate) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public boolean converged() {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public void setGrn(GeneNetwork grn) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public double[] getState() {
		throw new Error("Unresolved compilation problem: \n");
	}

}
