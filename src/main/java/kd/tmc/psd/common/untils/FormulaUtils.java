/*
 * Decides whether a flat data object meets a condition that is stored as JSON, and builds that
 * flat object from a map of values. buildPlainObject makes a throwaway "PlainObject" type with one
 * simple property per entry in the property map. For base data fields it stores the referenced
 * record's number, not its id. isMatch then turns the condition into a full formula for the bill's
 * entity type, hands it to a FormulaGetHandle, and evaluates it against that object's own
 * properties.
 */
package kd.tmc.psd.common.untils;

import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicSimpleProperty;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.botp.CRCondition;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.MulBasedataProp;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.servicehelper.MetadataServiceHelper;
import kd.tmc.fbp.common.helper.TmcDataServiceHelper;
import kd.tmc.fbp.common.util.EmptyUtil;
import kd.tmc.psd.common.builder.FormulaGetHandle;
import kd.tmc.psd.common.builder.ISingleTaskContext;
import kd.tmc.psd.common.builder.SingleTaskContext;

public class FormulaUtils {

    private static final Log logger = LogFactory.getLog(FormulaUtils.class);

    /**
     * The handle's result is unboxed straight to boolean. Each call parses the condition JSON again
     * and loads the bill metadata again.
     */
    public static boolean isMatch(String billNumber, String conditionJson, DynamicObject plainObj){
        return buildFormulaHandle(billNumber, conditionJson).GetVchFldValue(getFldProperties(plainObj), plainObj, null);
    }

    /**
     * The bill's MainEntityType is used twice: to expand the CRCondition into a complete formula
     * string and as the source entity type of the task context. Boolean.FALSE is passed to the
     * handle as the default result.
     */
    private static FormulaGetHandle<Boolean> buildFormulaHandle(String billNumber, String conditionJson) {
        CRCondition filterObj = SerializationUtils.fromJsonString(conditionJson, CRCondition.class);
        MainEntityType mainEntityType = MetadataServiceHelper.getDataEntityType(billNumber);
        String baseFilterStr = filterObj.buildFullFormula(mainEntityType);
        // 构建基础条件Builder
        ISingleTaskContext taskContext = new SingleTaskContext();
        // 传入本级动态对象实体类型
        taskContext.setSrcEntityType(mainEntityType);
        //构建一个执行解析条件的类
        return new FormulaGetHandle<>(taskContext,baseFilterStr, Boolean.FALSE);
    }

    private static Map<String, DynamicProperty> getFldProperties(DynamicObject plainObj){
        //转换本级对象实体属性map
        DynamicObjectType dynType = plainObj.getDynamicObjectType();
        // Collectors.toMap throws IllegalStateException if two properties share a name, so
        // property names on the object's type must be unique.
        return dynType.getProperties().stream().collect(Collectors.toMap(t -> t.getName(), t -> dynType.getProperty(t.getName())));
    }

    /**
     * Keys in propClassMap choose which properties exist, and dataMap supplies their values. A key
     * missing from dataMap still gets a property, with a null value. Values are written with
     * setValueFast between beginInit and endInit.
     */
    public static DynamicObject buildPlainObject(Map<String, Object> dataMap, Map<String, IDataEntityProperty> propClassMap){
        DynamicObjectType dt = new DynamicObjectType("PlainObject");
        DynamicObject obj = new DynamicObject(dt, true);
        obj.beginInit();
        for(Map.Entry<String,IDataEntityProperty> entry : propClassMap.entrySet()){
            String propKey = entry.getKey();
            IDataEntityProperty dataProperty = entry.getValue();
            Class<?> propertyType = dataProperty.getPropertyType();
            // An entry whose property type is null gets no property, so any value for it in
            // dataMap is dropped.
            if(propertyType == null)
                continue;
            String baseNum = null;
            boolean isDynType = false;
            if(dataProperty instanceof BasedataProp){
                baseNum = ((BasedataProp)dataProperty).getBaseEntityId();
                isDynType = true;
            } else if(dataProperty instanceof MulBasedataProp){
                baseNum = ((MulBasedataProp)dataProperty).getBaseEntityId();
                isDynType = true;
            }
            // Base data and multi base data fields become String properties named with a ".number"
            // suffix. For example, key "org" is registered as "org.number", presumably so the
            // formula can compare referenced records by number.
            if(isDynType){
                propertyType = String.class;
                propKey = propKey + ".number";
            }
            DynamicSimpleProperty property = new DynamicSimpleProperty(propKey, propertyType, null);
            dt.registerSimpleProperty(property);
            // The value is read under the original key, such as "org", not the renamed one.
            Object val = dataMap.get(entry.getKey());
            if(isDynType && EmptyUtil.isNoEmpty(val) && EmptyUtil.isNotBlank(baseNum)){
                Object newValId = val;
                // Only a found row's number is stored; otherwise the field stays empty.
                val = null;
                try {
                    // The id is turned into the base entity's primary key type before the cached
                    // lookup. For primitive long the id is parsed, so "1001" becomes 1001L. For
                    // String it is converted with toString. Any other type is passed on unchanged.
                    Class<?> pkClass = MetadataServiceHelper.getDataEntityType(baseNum).getPrimaryKey().getPropertyType();
                    if(long.class.isAssignableFrom(pkClass)){
                        newValId = Long.parseLong(newValId.toString());
                    } else if(String.class.isAssignableFrom(pkClass)){
                        newValId = newValId.toString();
                    }
                    DynamicObject numObj = TmcDataServiceHelper.loadSingleFromCache(newValId, baseNum, "number");
                    if(EmptyUtil.isNoEmpty(numObj)){
                        val = numObj.getString("number");
                    }
                } catch (Exception e) {
                    logger.info("基础资料查找会失败：", e);
                }
            }
            property.setValueFast(obj, val);
        }
        obj.endInit();
        return obj;
    }

}
