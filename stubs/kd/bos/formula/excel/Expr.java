// Stand-in for the host's kd.bos.formula.excel.Expr: a parsed formula, held as a commons-jexl3 script.
package kd.bos.formula.excel;

import org.apache.commons.jexl3.JexlFeatures;
import org.apache.commons.jexl3.JexlScript;
import org.apache.commons.jexl3.parser.ASTFunctionNode;
import org.apache.commons.jexl3.parser.ASTIdentifier;
import org.apache.commons.jexl3.parser.ASTNamespaceIdentifier;
import org.apache.commons.jexl3.parser.JexlNode;
import org.apache.commons.jexl3.parser.Parser;

import kd.bos.entity.function.UDFunctionVisitor;

public class Expr {

    private final String formula;
    private final JexlScript script;

    public Expr(String formula, JexlScript script) {
        this.formula = formula;
        this.script = script;
    }

    public JexlScript getScript() {
        return script;
    }

    /** Hands the visitor the name of every function the formula calls without a namespace. */
    public void accept(UDFunctionVisitor visitor) {
        visit(new Parser(formula).parse(null, new JexlFeatures(), formula, null), visitor);
    }

    private static void visit(JexlNode node, UDFunctionVisitor visitor) {
        if (node instanceof ASTFunctionNode) {
            JexlNode name = node.jjtGetChild(0);
            if (name instanceof ASTIdentifier && !(name instanceof ASTNamespaceIdentifier)) {
                visitor.visitFunction(((ASTIdentifier) name).getName());
            }
        }
        for (int i = 0; i < node.jjtGetNumChildren(); i++) {
            visit(node.jjtGetChild(i), visitor);
        }
    }
}
