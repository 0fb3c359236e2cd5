// Stand-in for Firebase Realtime Database's DataSnapshot (the library is on no registry this build
// reaches): holds one node as parsed by org.json. getValue(Class) maps a JSON object onto a bean
// as the real client does: through its setter set<Key>, else its field <key> when that is public
// or has a public getter; keys the bean lacks are ignored, nulls are absent values.
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Iterator;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    public DataSnapshot child(String path) {
        Object node = value;
        for (String key : path.split("/")) {
            node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
        }
        return new DataSnapshot(node);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        return (T) convert(value, valueType);
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (type == String.class) {
            return (String) value;
        }
        if (type == boolean.class || type == Boolean.class) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) return number.intValue();
            if (type == long.class || type == Long.class) return number.longValue();
            if (type == double.class || type == Double.class) return number.doubleValue();
            if (type == float.class || type == Float.class) return number.floatValue();
        }
        if (value instanceof JSONObject && !type.isPrimitive()) {
            return toBean((JSONObject) value, type);
        }
        throw new IllegalArgumentException("Cannot convert " + value.getClass().getName() + " to " + type.getName());
    }

    private static Object toBean(JSONObject json, Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object item = json.opt(key);
                if (item == JSONObject.NULL) {
                    continue;
                }
                String suffix = Character.toUpperCase(key.charAt(0)) + key.substring(1);
                Method setter = setter(type, "set" + suffix);
                Field field = setter == null ? field(type, key, suffix) : null;
                if (setter != null) {
                    setter.setAccessible(true);
                    setter.invoke(bean, convert(item, setter.getParameterTypes()[0]));
                } else if (field != null) {
                    field.setAccessible(true);
                    field.set(bean, convert(item, field.getType()));
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot map to " + type.getName(), e);
        }
    }

    /** A one-argument method of that name declared in the class or a superclass. */
    private static Method setter(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterTypes().length == 1) {
                    return method;
                }
            }
        }
        return null;
    }

    /** A field of that name that is public or has a public getter, as the real client maps. */
    private static Field field(Class<?> type, String key, String suffix) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(key) && (Modifier.isPublic(field.getModifiers())
                        || getter(type, "get" + suffix) || getter(type, "is" + suffix))) {
                    return field;
                }
            }
        }
        return null;
    }

    private static boolean getter(Class<?> type, String name) {
        try {
            return type.getMethod(name).getParameterTypes().length == 0;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
