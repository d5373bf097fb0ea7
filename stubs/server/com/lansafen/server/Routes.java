package com.lansafen.server;

/**
 * One area of the API (account, posts, people, profile, pages, marketplace, bookings, services,
 * playground, settings). Server finds each area by its class name, e.g. PostsRoutes, so a new area
 * is a new file beside the others.
 */
public interface Routes {
    void register(Server server);
}
