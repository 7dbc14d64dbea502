// Stand-in for the host's kd.bos.entity.function.UDFunctionVisitor: collects the names of the functions a formula calls.
package kd.bos.entity.function;

import java.util.HashSet;
import java.util.Set;

public class UDFunctionVisitor {

    private final Set<String> funcNames = new HashSet<>();

    public void visitFunction(String name) {
        funcNames.add(name);
    }

    public Set<String> getFuncNames() {
        return funcNames;
    }
}
