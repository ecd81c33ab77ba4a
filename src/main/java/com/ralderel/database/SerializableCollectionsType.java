package com.ralderel.database;

import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.field.types.SerializableType;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Collection;

/**
 * Persister for fields declared as a collection interface (List&lt;Integer&gt;, List&lt;LocationUDF&gt;
 * ...) or as a single Serializable object. The value is written with Java serialization into one
 * SERIALIZABLE (blob) column, so the runtime list and its elements must be Serializable; the
 * ArrayLists Gson and Parceler build are.
 * ORMLite finds the instance through the static getSingleton method.
 */
public class SerializableCollectionsType extends SerializableType {

    private static final SerializableCollectionsType singleton = new SerializableCollectionsType();

    public static SerializableCollectionsType getSingleton() {
        return singleton;
    }

    private SerializableCollectionsType() {
        super(SqlType.SERIALIZABLE, new Class<?>[0]);
    }

    /**
     * The base type accepts only fields whose declared type is Serializable, which rejects the List
     * interface. Collection fields are accepted here as well.
     */
    @Override
    public boolean isValidForField(Field field) {
        return Collection.class.isAssignableFrom(field.getType())
                || Serializable.class.isAssignableFrom(field.getType());
    }
}
