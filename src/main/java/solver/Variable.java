/*
 * Represents one solver unknown: a value with a strength, priority and flags, plus a growable
 * array of the Constraint objects that refer to it, of which the first size slots are in use.
 * addConstraint and removeConstraint keep that array by reference identity. removeAllFrom and
 * setValue call back into every listed constraint and then empty the array. reset restores the
 * starting state so the object can be reused.
 */
package solver;

import java.util.Arrays;
import java.util.HashSet;

public class Variable implements Comparable<Variable> {
    public float value;
    int mark = -1;
    public int flags = 0;

    public int priority = -1;
    private String label;

    private static int instanceCount = 1;
    
    public boolean changed;
    public boolean isSet = false;

    Strength strength;
    float[] rowBuffer = new float[9];
    float[] coeffs = new float[9];

    public int version = 0;
    int size = 0;
    /**
     * Starts with room for 16 entries; slots from index size onward are not in use.
     */
    Constraint[] constraints = new Constraint[16];

    HashSet<Constraint> owners = null;

    boolean isExternal = false;
    int pivotRow = -1;
    float offset = 0;

    public enum Strength {UNRESTRICTED, CONSTANT, SLACK, ERROR, UNKNOWN}

    public Variable(Strength strength, String prefix) {
        this.strength = strength;
    }

    static void incrementCounter() {
        instanceCount++;
    }

    // Remove a constraint from this variable
    public final void removeConstraint(Constraint constraint) {
        // Matches by reference, removes only the first match and shifts later entries left:
        // removing B from [A, B, C] leaves [A, C] with size 2.
        for (int i = 0, length = size; i < length; i++) {
            if (constraints[i] == constraint) {
                for (int j = i; j < length - 1; j++) {
                    constraints[j] = constraints[j + 1];
                }
                size--;
                return;
            }
        }
    }

    public void reset() {
        label = null;
        strength = Strength.UNKNOWN;
        flags = 0;
        priority = -1;
        mark = -1;
        value = 0;
        isSet = false;
        isExternal = false;
        pivotRow = -1;
        offset = 0;
        int len = size;
        // Nulls only the used slots, so the array no longer refers to those constraints.
        for (int i = 0; i < len; i++) {
            constraints[i] = null;
        }
        size = 0;
        version = 0;
        changed = false;
        Arrays.fill(coeffs, 0);
    }

    // Add a constraint to this variable
    public final void addConstraint(Constraint constraint) {
        // A constraint already present by reference is not added again; when the array is full,
        // capacity doubles, for example from 16 to 32.
        for (int i = 0; i < size; i++) {
            if (constraints[i] == constraint) {
                return;
            }
        }
        if (size >= constraints.length) {
            constraints = Arrays.copyOf(constraints, constraints.length * 2);
        }
        constraints[size] = constraint;
        size++;
    }

    // Order variables by priority
    @Override
    public int compareTo(Variable o) {
        // Negative when this variable has the lower priority: 3 against 5 gives -2.
        return priority - o.priority;
    }

    public void setStrength(Strength strength, String label) {
        this.strength = strength;
    }

    // Update every constraint from the given row, then clear the list
    public final void removeAllFrom(LinearSystem linearSystem, Constraint row) {
        // size is read once, so the number of callbacks is fixed on entry.
        for (int i = 0, length = size; i < length; i++) {
            constraints[i].updateFromRow(linearSystem, row, false);
        }
        size = 0;
    }

    public void setValue(LinearSystem linearSystem, float value) {
        this.value = value;
        isSet = true;
        isExternal = false;
        pivotRow = -1;
        offset = 0;
        int sz = size;
        mark  = -1;
        // The new value and cleared fields are set before the callbacks, so each constraint sees
        // the updated state.
        for (int i=0; i < sz; i++) {
            constraints[i].updateFromVariable(linearSystem, this, false);
        }
        
        size = 0;
    }

    @Override
    public String toString() {
        return (label != null ? ""+label : "" + priority);
    }
}
