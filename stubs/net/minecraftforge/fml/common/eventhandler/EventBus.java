package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Stand-in for Forge 1.8's EventBus: post calls each registered @SubscribeEvent method whose
 * parameter type the event is an instance of.
 */
public class EventBus {
	private final ArrayList<Object> targets = new ArrayList<Object>();
	private final ArrayList<Method> methods = new ArrayList<Method>();

	public void register(Object target){
		for (Method method : target.getClass().getMethods()){
			if (method.isAnnotationPresent(SubscribeEvent.class)){
				targets.add(target);
				methods.add(method);
			}
		}
	}

	/** Returns true when the event was cancelled. */
	public boolean post(Event event){
		for (int i = 0; i < methods.size(); i++){
			if (methods.get(i).getParameterTypes()[0].isInstance(event)){
				try {
					methods.get(i).invoke(targets.get(i), event);
				} catch (InvocationTargetException e){
					throw new RuntimeException(e.getCause());
				} catch (IllegalAccessException e){
					throw new RuntimeException(e);
				}
			}
		}
		return event.isCanceled();
	}
}
