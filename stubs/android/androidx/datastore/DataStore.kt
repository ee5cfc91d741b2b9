// Stand-in for the pre-1.0 DataStore API (androidx.datastore.DataStore), which no registry
// serves: the old name for the served 1.0.0 DataStore interface.
package androidx.datastore

typealias DataStore<T> = androidx.datastore.core.DataStore<T>
