// Stand-in for the installer framework's flow context: the beans of a run, one per class.
package oracle.install.commons.flow;

import java.util.LinkedHashMap;
import java.util.Map;

public class FlowContext {
  private final Map<Class<?>, Object> beans = new LinkedHashMap<Class<?>, Object>();
  private FlowControl flowControl;

  public Object getBean(Class<?> beanClass) {
    return beans.get(beanClass);
  }

  public void addBean(Object bean) {
    beans.put(bean.getClass(), bean);
  }

  public FlowControl getFlowControl() {
    return flowControl;
  }

  public void setFlowControl(FlowControl flowControl) {
    this.flowControl = flowControl;
  }
}
