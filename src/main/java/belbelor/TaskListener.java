/*
 * One object that hears success, failure and cancellation, as the continuation runners need.
 */
package belbelor;

interface TaskListener<T> extends OnSuccessListener<T>, OnFailureListener, GetServiceRequest {}
