package unnamed;

/**
 * Implements the BFGS (Broyden-Fletcher-Goldfarb-Shanno) Quasi-Newton method for unconstrained optimization 
 * of a force field conformation.
 */
public final class BfgsMinimizer extends ReferenceHolder
{
    /**
     * Holds the force field whose positions are moved; minimize() reads its energy, gradient and
     * slope and writes its positions.
     */
    public BfgsMinimizer(final ForceField target)
    {
        super(target);
    }
    
    /** Minimizes the energy of the target, updating its positions. */
    public final void minimize()
    {
        final int iterationsMax = 1000;
        final double gradientMagnitudeMinimum = 1E-2;
        final double energyDelta = 1E-4;
        
        double energyPrevious;
        double energyCurrent = energyPrevious = target.computeEnergy();
        final int dimension = target.getCoordinates().getRows();
        // The inverse Hessian starts as the identity, so the first search direction is just the
        // gradient; it is rescaled after the first step.
        DistanceMatrix invHessian = DistanceMatrix.identity(dimension, dimension);
        
        for (int i = 0; i < iterationsMax; i++) {
            // gradient of the energy at the current positions
            final DistanceMatrix gradient = target.computeGradient();
            
            // check for numerical madness
            if (Double.isInfinite(energyCurrent) || Double.isNaN(energyCurrent)) {
                // A NaN or infinite energy cannot be compared, so continuing would only spread NaN
                // into the positions and Hessian.
                break;
            }
            
            // check for convergence
            if (gradient.norm() < gradientMagnitudeMinimum) {
                break;
            }

            // compute the new search direction using the inverse hessian and current gradient
            final DistanceMatrix searchDirection = invHessian.times(gradient);
            
            // reset the line search
            bracketed = false;
            // Energy and slope at step zero anchor the sufficient-decrease line phi_i =
            // energyBefore + step * delta.
            final double energyBefore = target.computeEnergy();
            final double gradientBefore = target.computeGradientNorm();
            // The step is negative because the search direction is H times the gradient, not its
            // negative, so descent lies at negative steps.
            step = -1;
            // Sufficient-decrease slope: with a starting slope of -50, delta is -0.005, so a step
            // of -1 must reach energyBefore + 0.005 or less.
            final double delta = gradientBefore * 1E-4;
            double stepMinimum = 0;
            // Huge starting widths keep the bisection test from firing until the bracket has
            // shrunk at least twice.
            double bracketLast = 2E6;
            double bracketThis = 4E6;
            lowStep = 0.0;
            highStep = 0.0;
            lowValue = energyBefore;  
            highValue = energyBefore;
            lowSlope = gradientBefore;
            highSlope = gradientBefore;

            // calculate the maximum step boundary
            double stepMaximum = step + step * 4.0;
            
            // calculate initial search evaluations
            double energy = target.energyAt(searchDirection.scale(step));
            double dPhi1 = target.gradientNormAt(searchDirection.scale(step));
            double stepBest = step;
            double energyBest = energyBefore;   
            if (energy < energyBest) {
                energyBest = energy;
                stepBest = step;
            }
            
            // setup for line search; bestStepStrong is set when the search ends on an acceptable step
            boolean bestStepStrong = false;
            boolean firstStep = true;
            double phi_i = energyBefore + step * delta;
            int lsIterator = 0;
            
            // line search iterations
            while (lsIterator < 50) {

                // Once bracketed, a step outside [stepMinimum, stepMaximum] means the interval can
                // no longer hold it, so the search stops without accepting.
                if (bracketed && (step < stepMinimum || step > stepMaximum)) {
                    break;
                }
                // The interval has shrunk to within 10% of its upper bound; it counts as converged
                // and the current step is accepted.
                if (bracketed && stepMaximum - stepMinimum <= stepMaximum * 0.1) {
                    bestStepStrong = true;
                    break;
                }
                // Strong Wolfe test: sufficient decrease and the slope magnitude at most 0.9 of
                // the starting slope's magnitude.
                if (energy <= phi_i && Math.abs(dPhi1) <= 0.9 * -gradientBefore) {
                    bestStepStrong = true;
                    break;
                }
                // At the clamp limit with sufficient decrease and still descending, no larger step
                // can be tried.
                if (step == 1E6 && energy <= phi_i && dPhi1 <= delta) {
                    break;
                }
                if (step == -1E6 && (energy > phi_i || dPhi1 >= delta)) {
                    break;
                }
                // Shifted phase: the energy is below the low end but above the decrease line, so
                // values and slopes are measured relative to the line phi_i by subtracting step *
                // delta.
                if (firstStep && energy <= lowValue && energy > phi_i) {
                    final double energyModified = energy - step * delta;
                    shiftedLowValue = lowValue - lowStep * delta;
                    shiftedHighValue = highValue - highStep * delta;
                    final double gradientModified = dPhi1 - delta;
                    shiftedLowSlope = lowSlope - delta;
                    shiftedHighSlope = highSlope - delta;
                    updateBracket(lowStep, shiftedLowValue, shiftedLowSlope, shiftedHighValue, shiftedHighSlope, step, gradientModified, energyModified, stepMaximum, stepMinimum, true);
                    // Restore the unshifted ends so later unshifted calls see plain energies and
                    // slopes.
                    lowValue = shiftedLowValue + lowStep * delta;
                    highValue = shiftedHighValue + highStep * delta;
                    lowSlope = shiftedLowSlope + delta;
                    highSlope = shiftedHighSlope + delta;
                }
                else {
                        updateBracket(lowStep, lowValue, lowSlope, highValue, highSlope, step, dPhi1, energy, stepMaximum, stepMinimum, false);
                }
                
                // find the next step to use
                if (bracketed) {
                    
                    // bisect the interval when it has not shrunk enough
                    if (Math.abs(highStep - lowStep) >= bracketThis * 0.66) {
                        // Bisection guards against interpolation that fails to shrink the interval
                        // by at least a third per two iterations.
                        step = lowStep + (highStep - lowStep) / 2.0;
                    }
                    bracketThis = bracketLast;
                    bracketLast = Math.abs(highStep - lowStep);

                    // adjust step (bracketing upper and lower bounds)
                    stepMinimum = Math.min(lowStep, highStep);
                    stepMaximum = Math.max(lowStep, highStep);
                }
                else {
                    
                    // (still extrapolating) adjust step (outside bounds)
                    stepMinimum = step + (step - lowStep) * 1.1;
                    stepMaximum = step + (step - lowStep) * 4.0;
                }

                // keep the step from going off to infinity.
                step = step < -1E6 ? -1E6 : step;
                step = step < 1E6 ? step : 1E6;
        
                // ensure new step is in bounds
                if (bracketed && (step <= stepMinimum || step >= stepMaximum) || 
                        bracketed && stepMaximum - stepMinimum <= stepMaximum * 0.1) {
                    // An out-of-range or collapsed step falls back to the best end found so far.
                    step = lowStep;
                }

                // evaluate the energy and slope at the new step in the current search direction.
                energy = target.energyAt(searchDirection.scale(step));
                dPhi1 = target.gradientNormAt(searchDirection.scale(step));
                phi_i = energyBefore + step * delta;

                // leave the shifted phase once there is sufficient decrease and a non-negative slope
                if (energy <= phi_i && dPhi1 >= 0 && firstStep) {
                    firstStep = false;
                }

                // update
                if (energy < energyBest) {
                    stepBest = step;
                    energyBest = energy;
                }

                lsIterator++;
            }
            
            // line search is finished; take its step, or the best one seen if it did not end acceptably.
            final double stepTaken;
            if (bestStepStrong) {
                stepTaken = step;
            }
            else {
                // Without an acceptable step, the best one seen is used, or none at all if nothing
                // lowered the energy.
                step = stepBest;
                stepTaken = energyBest <= energyBefore ? step : 0.0;
            }
            
            final DistanceMatrix posOld = target.getCoordinates();
            final DistanceMatrix posNew = posOld.plus(searchDirection.scale(stepTaken));
            target.setCoordinates(posNew);
            energyCurrent = target.computeEnergy();
            final DistanceMatrix gradientNew = target.computeGradient();
            
            // early stop for delta energy
            if (Math.abs(energyPrevious - energyCurrent) < energyDelta) {
                // A change below 1E-4 ends minimization before the Hessian update, so the step
                // just taken is kept.
                break;
            }
            energyPrevious = energyCurrent;
            
            // calculate the displacement and gradient difference vectors
            final DistanceMatrix displacement = posNew.minus(posOld);
            final DistanceMatrix gradientDiff = gradientNew.minus(gradient);
            
            // calculate parts of altering hessian matrix
            final double yTs = gradientDiff.transpose().times(displacement).get(0, 0);
            final double yTy = gradientDiff.transpose().times(gradientDiff).get(0, 0);
            final double sTy = displacement.transpose().times(gradientDiff).get(0, 0);
            final double sTs = displacement.transpose().times(invHessian).times(displacement).get(0, 0);
            
            // scale the initial hessian matrix to something reasonable
            if (i == 0) {
                // Scales the identity by y.s / y.y so the first curvature estimate matches the
                // observed gradient change.
                final double div = yTs / yTy;
                invHessian = invHessian.scale(div);
            }
            
            // get the damping factor
            double theta;
            // Powell damping: with s'Bs = 10 and s'y = 1, theta = 8 / 9, keeping s'v at 0.2 * s'Bs
            // and the matrix positive definite.
            if (sTy >= 0.2 * sTs) {
                theta = 1.0;
            }
            else {
                theta = 0.8 * sTs / (sTs - sTy);
                if (Double.isNaN(theta)) {
                    // NaN arises when sTs equals sTy, both zero, as after a zero step; theta 0
                    // then uses only the Hessian term.
                    theta = 0.0;
                }
            }
            
            // damped gradient difference
            final DistanceMatrix vector = gradientDiff.scale(theta).plus(invHessian.times(displacement).scale(1.0 - theta));
            
            // update the inverse hessian by the vector
            final double sTv = displacement.transpose().times(vector).get(0, 0);
            // BFGS inverse update: (s'v + v'Hv) ss' / (s'v)^2 - (Hvs' + sv'H) / s'v.
            final DistanceMatrix update1 = displacement.times(displacement.transpose()).scale(sTv + vector.transpose().times(invHessian).times(vector).get(0, 0)).scale(1.0 / (sTv * sTv));
            final DistanceMatrix update2 = invHessian.times(vector).times(displacement.transpose()).plus(displacement.times(vector.transpose()).times(invHessian)).scale(1.0 / sTv);
            
            invHessian = invHessian.plus(update1).minus(update2);
            
        }
            
    }
    
    /** The step at the low end of the line search interval. */
    private double lowStep;
    
    /** The energy (phi) at the low end of the line search interval. */
    private double lowValue;
    
    /** The slope (phi1-prime) at the low end of the line search interval. */
    private double lowSlope;
    
    /** The step at the high end of the line search interval. */
    private double highStep;
    
    /** The energy (phi) at the high end of the line search interval. */
    private double highValue;
    
    /** The slope (phi1-prime) at the high end of the line search interval. */
    private double highSlope;
    
    /** The current step of the line search. */
    private double step;
    
    /** The shifted energy at the low end, used while the shifted search is running. */
    private double shiftedLowValue;
    
    /** The shifted slope at the low end, used while the shifted search is running. */
    private double shiftedLowSlope;
    
    /** The shifted energy at the high end, used while the shifted search is running. */
    private double shiftedHighValue;
    
    /** The shifted slope at the high end, used while the shifted search is running. */
    private double shiftedHighSlope;
    
    /** Set to true once the line search has bracketed a minimum. */
    private boolean bracketed;
    
    /**
     * Computes the next step of the line search from the interval ends and the latest step,
     * and updates the interval ends.
     * @param lowStepIn The step at the low end of the interval.
     * @param lowValueIn The energy (phi) at the low end of the interval.
     * @param lowSlopeIn The slope (phi1-prime) at the low end of the interval.
     * @param highValueIn The energy (phi) at the high end of the interval.
     * @param highSlopeIn The slope (phi1-prime) at the high end of the interval.
     * @param stepIn The most recent step.
     * @param slopeIn The slope (phi1-prime) at the most recent step.
     * @param valueIn The energy (phi) at the most recent step.
     * @param stepMaximumIn The step bound used when extrapolating towards larger steps.
     * @param stepMinimumIn The step bound used when extrapolating towards smaller steps.
     * @param shifted Set to true if the shifted search cycle is being used.
     */
    private void updateBracket(final double lowStepIn, final double lowValueIn, final double lowSlopeIn, 
                               final double highValueIn, final double highSlopeIn, final double stepIn, final double slopeIn, 
                               final double valueIn, final double stepMaximumIn, final double stepMinimumIn, 
                               final boolean shifted)
    {                
        // true when the slopes at the low end and at the new step have opposite signs
        final double slopeMinimumSign = lowSlopeIn / Math.abs(lowSlopeIn);
        // Opposite signs mean the slope has changed sign between the low end and the new step, so
        // a minimum lies between them.
        final boolean minimumBracketedSameSlopeSign = slopeIn * slopeMinimumSign < 0.0;
            
        // Use one of the following cases to interpolate a new step distance.
        double stepInterpolated;
        // The cases pick a trial step by cubic or quadratic interpolation, in the style of a
        // Moré–Thuente line search.
        if (valueIn > lowValueIn) {
                
            // Case 1: higher energy than at the low end; the minimum is bracketed
            final double A = (lowValueIn - valueIn) * 3.0 / (step - lowStep) + lowSlopeIn + slopeIn;
            // The sign puts the cubic's root on the side of the new step relative to the low end.
            final double maximumEnergySign = stepIn < lowStepIn ? -1 : 1;
            final double max_energy = maximumEnergySign * Math.max(Math.max(Math.abs(A), Math.abs(lowSlopeIn)), Math.abs(slopeIn));
            // Dividing by the largest magnitude before squaring keeps the discriminant from
            // overflowing.
            final double B = max_energy * Math.sqrt(A / max_energy * (A / max_energy) - lowSlopeIn / max_energy * 
                              (slopeIn / max_energy));
            final double step_c = lowStep + (B - lowSlopeIn + A) / (B - lowSlopeIn + B + slopeIn) * (step - lowStep);
            final double step_q = lowStep + lowSlopeIn / ((lowValueIn - valueIn) / (step - lowStep) + lowSlopeIn) / 2.0 * (step - lowStep);
            // Keep the cubic step if it is nearer the low end, else take the midpoint of the cubic
            // and quadratic steps.
            stepInterpolated = Math.abs(step_c - lowStep) < Math.abs(step_q - lowStep) ? step_c : step_c + (step_q - step_c) / 2.0;
            bracketed = true;
        }
        else if (minimumBracketedSameSlopeSign) {

            // Case 2: lower energy and the slope changed sign; the minimum is bracketed
            final double A = (lowValueIn - valueIn) * 3.0 / (step - lowStep) + lowSlopeIn + slopeIn;
            final double maximumEnergySign = stepIn > lowStep ? -1 : 1;
            final double max_energy = maximumEnergySign * Math.max(Math.max(Math.abs(A), Math.abs(lowSlopeIn)), Math.abs(slopeIn));
            final double B = max_energy * Math.sqrt(A / max_energy * (A / max_energy) - lowSlopeIn/max_energy * 
                             (slopeIn/max_energy));
            final double step_c = stepIn + (B - slopeIn + A)/(B - slopeIn + B + lowSlopeIn) * (lowStep - stepIn);
            final double step_q = stepIn + slopeIn/((slopeIn - lowSlopeIn)/(lowStep - stepIn));
            // Of the cubic and secant steps, the one farther from the new step is taken.
            stepInterpolated = Math.abs(step_c - stepIn) > Math.abs(step_q - stepIn) ? step_c : step_q;
            bracketed = true;
        }
        else {

            if (Math.abs(slopeIn) < Math.abs(lowSlopeIn)) {

                // Case 3: lower energy, same slope sign and the slope magnitude decreases
                final double A = (lowValueIn - valueIn) * 3.0/(step - lowStep) + lowSlopeIn + slopeIn;
                final double max_energy = Math.max(Math.max(Math.abs(A), Math.abs(lowSlopeIn)), Math.abs(slopeIn));
                final double maximumEnergySign = stepIn > lowStep ? -1 : 1;
                // The discriminant is clamped at zero since the cubic may have no real minimum
                // here.
                final double B = maximumEnergySign * max_energy * Math.sqrt(Math.max(0, A / max_energy * (A / max_energy) - lowSlopeIn/max_energy * 
                                (slopeIn / max_energy)));
                double a_c = (B - slopeIn + A) / (B + (lowSlopeIn - slopeIn) + B);
                // A zero denominator gives an infinite ratio; zero then sends step_c to the
                // extrapolation bound.
                if (Double.isInfinite(a_c)) {
                    a_c = 0.0;                        
                }
                double step_c;
                if (a_c < 0.0 && B != 0.0) {
                    step_c = stepIn + (lowStep - stepIn) * a_c;
                }
                else if (stepIn > lowStep) {
                    step_c = stepMaximumIn;
                }
                else {
                    step_c = stepMinimumIn;
                }
                final double step_q = stepIn + slopeIn/(slopeIn - lowSlopeIn) * (lowStep - stepIn);
                if (bracketed) {
                    stepInterpolated = Math.abs(step_c - stepIn) < Math.abs(step_q - stepIn) ? step_c : step_q;
                    // Stay no more than 66% of the way toward the high end, so the bracket shrinks
                    // gradually.
                    stepInterpolated = stepIn > lowStep ? Math.min(stepInterpolated, stepIn + (highStep - stepIn) * 0.66) : Math.max(stepInterpolated, stepIn + (highStep - stepIn) * 0.66);
                }
                else {
                    stepInterpolated = Math.abs(step_c - stepIn) < Math.abs(step_q - stepIn) ? step_c : step_q;
                    // Unbracketed steps are forced outside the bounds, at or beyond the current
                    // extrapolation limits.
                    stepInterpolated = stepMaximumIn > stepInterpolated ? stepMaximumIn : stepInterpolated;
                    stepInterpolated = stepMinimumIn < stepInterpolated ? stepMinimumIn : stepInterpolated;
                }
            }
            else {

                // Case 4: lower energy, same slope sign and the slope magnitude does not decrease
                if (bracketed) {

                    // interpolate between the new step and the high end
                    final double A = (valueIn - highValueIn) * 3.0/(highStep - stepIn) + highSlopeIn + slopeIn;
                    final double max_energy = Math.max(Math.max(Math.abs(A), Math.abs(highSlopeIn)), Math.abs(slopeIn));
                    final double maximumEnergySign = stepIn > highStep ? -1 : 1;
                    final double B = maximumEnergySign * max_energy * Math.sqrt(A / max_energy * (A / max_energy) - highSlopeIn / max_energy * 
                                     (slopeIn / max_energy));
                    stepInterpolated = stepIn + (B - slopeIn + A) / (B - slopeIn + B + highSlopeIn) * (highStep - stepIn);
                }
                else if (stepIn > lowStep) {
                        stepInterpolated = stepMaximumIn;
                }
                else {
                        stepInterpolated = stepMinimumIn;
                }
            }
        }

        // Update the upper/lower boundaries to include the new step distance
        if (valueIn > lowValueIn) {
            highStep = stepIn;
            if (shifted) {
                shiftedHighValue = valueIn;
                shiftedHighSlope = slopeIn;
            }
            else {
                highValue = valueIn;
                highSlope = slopeIn;
            }
        }
        else {
            if (minimumBracketedSameSlopeSign) {
                highStep = lowStepIn;
                if (shifted) {
                    shiftedHighValue = lowValueIn;
                    shiftedHighSlope = lowSlopeIn;
                }
                else {
                    highValue = lowValueIn;
                    highSlope = lowSlopeIn;
                }
            }
            lowStep = stepIn;
            if (shifted) {
                shiftedLowValue = valueIn;
                shiftedLowSlope = slopeIn;
            }
            else {
                lowValue = valueIn;
                lowSlope = slopeIn;
            }
        }
        // The interpolated step goes back to the caller through the field.
        step = stepInterpolated;
    }
    
}
