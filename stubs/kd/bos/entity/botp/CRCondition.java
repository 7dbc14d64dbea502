// Stand-in for the host's kd.bos.entity.botp.CRCondition: a stored condition, read from JSON such as {"expression":"amount > 100"}.
package kd.bos.entity.botp;

import com.fasterxml.jackson.annotation.JsonProperty;

import kd.bos.entity.MainEntityType;

public class CRCondition {

    @JsonProperty("expression")
    private String expression;

    /** The condition's formula text; the stand-in keeps its condition as that text already. */
    public String buildFullFormula(MainEntityType mainEntityType) {
        return expression;
    }
}
