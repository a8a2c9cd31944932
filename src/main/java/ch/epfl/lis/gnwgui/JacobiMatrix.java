package ch.epfl.lis.gnwgui;

import cern.colt.matrix.DoubleMatrix1D;

import ch.epfl.lis.gnw.Gene;
import ch.epfl.lis.gnw.GeneNetwork;
import ch.epfl.lis.gnw.RegulatoryModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

import numal.AE_jacobnnf_methods;
import numal.Analytic_eval;

public class JacobiMatrix implements AE_jacobnnf_methods {
	private GeneNetwork grn_;
	
	public JacobiMatrix(GeneNetwork grn, DoubleMatrix1D Xt)
	{
		grn_ = grn;
		int i,dimension;
		dimension= grn_.getNodes().size();
		
		//arrays are 1-based, so they are one longer than the dimension
		double[] x=new double[dimension+1];
		double[] f=new double[dimension+1];
		double[][] jac=new double[dimension+1][dimension+1];
		x[0]=0.0;
		for(i=1;i<=dimension;i++)
			x[i]=Xt.toArray()[i-1];
		
		// f must hold the values at x before jacobnnf, which differences against them.
		funct(dimension,x,f);
		Analytic_eval.jacobnnf(dimension, x, f, jac, this);    	
    	
    	String print = "The calculated jacobian is:";
    	for(i=1;i<=dimension;i++) {
    		print += "\n";
    		for(int j=1;j<=dimension;j++)
    			print += " " + jac[i][j];
    	}
    	System.out.println(print);

	}

	 public double di(int i, int n)
	 {
	 	// Every variable uses the same fixed increment for the finite differences.
	 	return 1e-05;
	 }

	 public void funct(int n, double x[],double f[])  //To calculate dX/dt for each gene
	 {
	 	int ii;
	 	
	 	for (ii=1;ii<=n;ii++){
	 		Gene gene = grn_.getGene(ii-1);
			double Combination = 0.0;
			ArrayList<String> nodenameslist = new ArrayList<String>();
			for(int j=0; j<n; j++)
			{
				nodenameslist.add(grn_.getNode(j).getLabel());  ///we put the all node names in the list together		
			}
			
			// A gene without modules gets only basal expression minus decay.
			if(gene.getRegulatoryModules().size()==0)
				Combination = 0;			
			else
			{				
				/************Begin: Replace the temporary modules id with concentraion of regulators ********/
				String combination = gene.getCombination();				
				
				int i,num;
				
			     String[] sourceStrArray = combination.split(" ");
			     ArrayList<String> sortlist = new ArrayList<String>();
			     ArrayList<String> moduleIds = new ArrayList<String>();
			     // Only even-indexed tokens of the space-split combination are taken as module
			     // ids.
			     for (i=0; i<sourceStrArray.length;i+=2) {
			    	 sortlist.add(sourceStrArray[i]);
			    	 moduleIds.add(sourceStrArray[i]);

			     }
			     // Sorting by numeric suffix makes the k-th smallest id select the k-th regulatory
			     // module; with ids "m2 m0 m1", id "m2" sorts to position 2 and picks module 2.
			     Collections.sort(sortlist, new SortByID());
			     
				
				for(int u=0;u<moduleIds.size();u++){//replace the modules id with concentration
					double s = 1.0;

					num = sortlist.indexOf(moduleIds.get(u)); //get the index of it in the sortlist
					RegulatoryModule rm = gene.getRegulatoryModules().get(num);
					//we get the molecularspecies from the RM
			    	ArrayList<Gene> regulators =  rm.getInputsOfThisModule();
			    	      
					
			    	if (rm.isEnhancer())
					{
						
						int index = 0;
						for(int j=0; j<regulators.size();j++)
						{
							index = nodenameslist.indexOf(regulators.get(j).getLabel());  
							// x is 1-based, so node j is stored at x[j+1].
							s *=  x[index+1];

						}
						
						// For an enhancer this gives interference * tmp/(1+tmp); when s equals K,
						// tmp is 1 and the module yields half the interference factor.
						double tmp = Math.pow(s/rm.getK()[0],rm.getN()[0]);
						s = rm.getRNAInterference() * (tmp/(1+ tmp));//the basic fomular for all
					}
					else
					{
						int index = 0;
						for(int j=0; j<regulators.size();j++)
						{
							index = nodenameslist.indexOf(regulators.get(j).getLabel());  
							s *=  x[index+1];
							
						}
						double tmp = Math.pow(s/rm.getK()[0],rm.getN()[0]);
						s = rm.getRNAInterference() * (1.0/(1+ tmp));//the basic fomular for all

					}
					
					// Word boundaries keep id "m1" from also matching inside "m10".
					combination = combination.replaceAll("\\b" + moduleIds.get(u) + "\\b", Double.toString(s));  //we save here only the variable

				}
				
					
				ScriptEngineManager mgr = new ScriptEngineManager();
				ScriptEngine se = mgr.getEngineByName("js");

				Double eval = 0.0;
				try 
				{
					eval = (Double) se.eval(combination);
				} catch (ScriptException e) {
					e.printStackTrace();
					System.err.print("Calculate JacobiMatrix error "+e);
					// Rethrown so no Jacobian is built from a partly filled f.
					throw new RuntimeException(e);
				}
				Combination += eval;				
			}
			f[ii] = gene.getMax() * (gene.getBasalExpression_() + Combination - gene.getDelta()*x[ii]) ;
	 	}
		
	}
	 //orders module ids by the number following their first character
	 class SortByID implements Comparator<Object>
	 {
	     public int compare(Object o1, Object o2)
	     {
	    	 	
	         if(Integer.parseInt(((String)o1).substring(1))>Integer.parseInt(((String)o2).substring(1)))
	         {return 1;}          
	         else
	         {return -1;}
	     }
	 }
	

}
