package ch.epfl.lis.gnw;

import java.util.ArrayList;

/**
 * A gene: its regulatory modules, how they combine and its kinetic parameters
 */
public class Gene {
	private String label_;
	private ArrayList<RegulatoryModule> regulatoryModules_;
	/** Module ids joined by operators, e.g. "M1 + M2 * M3" */
	private String combination_;
	private double max_;
	private double delta_;
	private double basalExpression_;

	public Gene(String label, ArrayList<RegulatoryModule> regulatoryModules, String combination, double max, double delta, double basalExpression) {
		label_ = label;
		// The list is kept as given, so modules added after construction count, as Networks and
		// Example do.
		regulatoryModules_ = regulatoryModules;
		// Ids are one letter and a number, with words split by single spaces; computeDxydt parses
		// both.
		combination_ = combination;
		max_ = max;
		delta_ = delta;
		basalExpression_ = basalExpression;
	}

	public String getLabel() { return label_; }
	public ArrayList<RegulatoryModule> getRegulatoryModules() { return regulatoryModules_; }
	public String getCombination() { return combination_; }
	public double getMax() { return max_; }
	public double getDelta() { return delta_; }
	public double getBasalExpression_() { return basalExpression_; }
}
