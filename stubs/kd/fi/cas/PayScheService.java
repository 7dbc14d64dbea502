// Stand-in for the cas application's payScheService: answers from the bill numbers it holds as part-paid.
package kd.fi.cas;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class PayScheService {

    private final Set<String> partPaidBillNos;

    public PayScheService(Set<String> partPaidBillNos) {
        this.partPaidBillNos = partPaidBillNos;
    }

    public Boolean isPartPaymentBySourceBillNo(String sourceBillNo) {
        return partPaidBillNos.contains(sourceBillNo);
    }

    public Map<String, Boolean> isPartPaymentBySourceBillNos(Set<String> sourceBillNos) {
        Map<String, Boolean> result = new HashMap<>();
        for (String billNo : sourceBillNos) {
            result.put(billNo, isPartPaymentBySourceBillNo(billNo));
        }
        return result;
    }
}
