package com.lansafen.server;

/**
 * One area of the API (account, posts, people, profile, pages, marketplace, bookings, services,
 * playground, settings), registered by Server.
 */
public interface Routes {
    void register(Server server);
}
