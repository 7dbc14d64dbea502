// Stand-in for the host's kd.tmc.fbp.common.property.TmcBaseDataProp: the base of base-data key classes; none of its keys is used here.
package kd.tmc.fbp.common.property;

public class TmcBaseDataProp {
}
