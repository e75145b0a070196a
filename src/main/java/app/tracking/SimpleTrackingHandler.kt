/*
 * A TrackingHandler subtype that adds no members of its own.
 */
package app.tracking

interface SimpleTrackingHandler : TrackingHandler
