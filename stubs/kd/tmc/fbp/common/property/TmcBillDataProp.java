// Stand-in for the host's kd.tmc.fbp.common.property.TmcBillDataProp: the base of bill key classes; none of its keys is used here.
package kd.tmc.fbp.common.property;

public class TmcBillDataProp {
}
