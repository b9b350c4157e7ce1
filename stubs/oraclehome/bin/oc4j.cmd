@echo off
rem Stand-in for the application server's launcher (see README.md): runs the stand-in server.
if "%J2EE_HOME%"=="" set J2EE_HOME=%~dp0..\j2ee\home
java "%~dp0..\j2ee\home\Oc4jServer.java" %*
