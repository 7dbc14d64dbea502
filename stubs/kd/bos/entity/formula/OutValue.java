// Stand-in for the host's kd.bos.entity.formula.OutValue: a holder for a value given back through a parameter.
package kd.bos.entity.formula;

public class OutValue<T> {

    private T value;

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
